/*
 * Moves a round to the hole numbered courseId when the round includes that hole and is not already
 * on it, recording the device battery percentage the first time that hole is entered.
 */
package app.rallenix.ui3

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import app.rallenix.core.Round

internal class RoundBatteryMapper(
    private val courseId: Int,
    private val appState: MainViewModel
) {
    fun map(round: Round): Round {
        if (round.holeNumbers.contains(courseId) && courseId != round.currentHole) {
            val moved = round.withCurrentHole(courseId)
            var battery = round.battery
            // Record the battery level the first time a hole is entered.
            if (!battery.containsKey(courseId)) {
                val context = appState.getApplication<Application>()
                val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                battery = battery + (courseId to manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
            }
            return Round.copy(moved, null, null, null, 0, battery, 2047)
        }
        // Rounds that lack the hole or are already on it come back unchanged.
        return round
    }
}

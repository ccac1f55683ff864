/*
 * Draws the hole screen's top panel from a HoleUi: the navigation row, the yardages and a status
 * line. The functions sit in a companion object and are @JvmStatic, so Java reaches them as
 * statics of this class or a subclass. Each forwards the composer it was given, with 0 as changed,
 * to the composables it calls.
 */
package app.rallenix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.rallenix.ui3.HoleUi
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.TitleComposable

/**
 * The Hole screen's panel. RoundUtils extends this class, so Java calls these as
 * RoundUtils.GreenSelector and RoundUtils.HoleNavButton, with the composer and changed flags last.
 */
abstract class HolePanel {
    companion object {
        /**
         * Hole number of count and par between the previous and next buttons, the strokes, the
         * yardages (front, centre and back of the green, or the one target of a hole without a
         * green, "marked" when the player set it), the pin, the GPS accuracy and a stale-fix mark.
         */
        @JvmStatic
        fun GreenSelector(hole: HoleUi, onPrev: functions.Action, onNext: functions.Action, composer: runtime.Composer, changed: Int) {
            Column(Modifier.padding(16f)) {
                Row {
                    // Disabled at index 0, the first hole.
                    HoleNavButton("PREV", hole.index > 0, onPrev, composer, 0)
                    Column {
                        Text("HOLE ${hole.hole.number}", style = ScorecardComponents.scaledTextStyle(30.sp, y0.y_2.j))
                        // Index counts from 0, so index 2 of 18 reads "3 of 18". A hole without a
                        // par drops that part, giving "3 of 18 · 4 strokes".
                        val details = listOfNotNull("${hole.index + 1} of ${hole.count}", hole.hole.par?.let { "par $it" }, "${hole.strokes} strokes")
                        Text(details.joinToString(" · "), style = ScorecardComponents.defaultTextStyle)
                    }
                    // Disabled on the last hole, where index equals count - 1.
                    HoleNavButton("NEXT", hole.index < hole.count - 1, onNext, composer, 0)
                }
                val distances = hole.distances
                // Without distances the yardage row is left out entirely.
                if (distances != null) {
                    Row {
                        if (hole.hasGreen) {
                            Yardage("FRONT", distances.front)
                            Yardage("CENTER", distances.center)
                            Yardage("BACK", distances.back)
                        } else {
                            // Only distances.center is shown; front and back are not used for a
                            // hole without a green.
                            Yardage(if (hole.manualMode) "MARKED" else "TARGET", distances.center)
                        }
                    }
                }
                val pin = hole.pinM?.let { "pin ${ScorecardComponents.metersToYards(it)} yd" }
                val gps = hole.accuracyM?.let { "GPS ±${ScorecardComponents.metersToYards(it.toDouble())} yd" }
                // Each part appears only when known, with pin and accuracy converted to yards;
                // with none of them, the line is empty text.
                Text(listOfNotNull(pin, gps, "stale fix".takeIf { hole.stale }).joinToString(" · "), style = ScorecardComponents.defaultTextStyle)
            }
        }

        /** A previous or next hole button, disabled at the first and the last hole. */
        @JvmStatic
        fun HoleNavButton(label: String, enabled: Boolean, onClick: functions.Action, composer: runtime.Composer, changed: Int) {
            // clickable(enabled) ignores taps while disabled, so onClick never fires on the first
            // or last hole.
            Box(Modifier.clickable(enabled) { onClick.invoke() }.padding(12f, 8f)) { TitleComposable(label, enabled).d(composer, 0) }
        }

        /**
         * A label over the distance in yards in the large style, with 12 of padding at each side.
         */
        private fun Yardage(label: String, meters: Double) {
            Column(Modifier.padding(12f, 0f)) {
                Text(label, style = ScorecardComponents.defaultTextStyle)
                Text("${ScorecardComponents.metersToYards(meters)}", style = ScorecardComponents.scaledTextStyle(44.sp, y0.y_2.k))
            }
        }
    }
}

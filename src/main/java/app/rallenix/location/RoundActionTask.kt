/*
 * Defines UI actions as no-argument functions that act on MainViewModel: switching hole after a
 * sideways drag, starting a round, and opening the scorecard. StartRound builds a Round from the
 * chosen course and the latest search fix, saves it through the app graph's round store, then
 * updates the selected course, pin and screen. A private helper uses the player's position to
 * choose the starting hole.
 */
package app.rallenix.location

import android.app.Application
import android.content.Context
import android.os.BatteryManager
import androidx.compose.runtime.MutableFloatState
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.geo.distanceToHole
import app.rallenix.support.RalleNixUtils.Companion.isPointInRing
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.OnboardScreen

internal sealed interface RoundActionTask : () -> Unit {

	// Drag far enough sideways to switch hole, then snap the drag back.
	class HoleSwipe(
		private val viewModel: MainViewModel,
		private val dragOffset: MutableFloatState,
	) : RoundActionTask {
		override fun invoke() {
			// A drag past -120 moves to the next hole and a drag past 120 moves to the previous
			// one. For example, -150 moves forward and 80 only resets.
			if (dragOffset.floatValue < -120.0f) {
				viewModel.moveHole(1)
			} else if (dragOffset.floatValue > 120.0f) {
				viewModel.moveHole(-1)
			}
			dragOffset.floatValue = 0.0f
		}
	}

	class StartRound(
		private val viewModel: MainViewModel,
		private val course: Course,
		// A simulated round (the Sim screen) is played there and never saved to history.
		private val simulated: Boolean = false,
	) : RoundActionTask {
		override fun invoke() {
			val orderedHoles = course.getHoles()
			val position = viewModel.searchState.value.fix?.latLon
			// The starting hole is matched against course.holes. Pars and hole order come from
			// getHoles().
			val startingHole = startingHole(course.holes, position)
			val startedAt = System.currentTimeMillis()
			val updatedAt = System.currentTimeMillis()
			val repository = viewModel.appGraph
			val pars = orderedHoles.associate { it.number to it.par }
			val holeNumbers = orderedHoles.map { it.number }
			val batteryManager = viewModel.getApplication<Application>()
				.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
			// Battery capacity is recorded once, keyed by the starting hole.
			val batteryLevels = mapOf(startingHole to batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
			// The Round is built with the first listed hole as current, or 1 when there are none.
			// withCurrentHole then moves it to the computed starting hole.
			val round = Round(
				startedAt,
				course.id,
				course.name,
				updatedAt,
				null,
				simulated,
				pars,
				holeNumbers,
				emptyMap<Int, Int>(),
				emptyMap<Int, LatLon>(),
				holeNumbers.firstOrNull() ?: 1,
				batteryLevels,
			).withCurrentHole(startingHole)
			repository.roundStore.saveRound(round)
			viewModel.selectedCourseState.value = course
			repository.selectedCourse.value = course
			viewModel.selectedPinState.value = null
			// A simulated round goes to the Sim screen and a normal round goes to the Hole screen.
			viewModel.screenState.value = if (simulated) OnboardScreen.Sim else OnboardScreen.Hole
		}
	}

	class OpenScorecard(
		private val viewModel: MainViewModel,
		private val round: Round,
	) : RoundActionTask {
		override fun invoke() {
			viewModel.errorState.value = round
			viewModel.inSettings = true
			viewModel.screenState.value = OnboardScreen.Scorecard
		}
	}
}

// Picks the hole whose tee area contains the position, else the nearest hole within 30 yards, else the first hole.
private fun startingHole(holes: List<Hole>, position: LatLon?): Int = when {
	// With no holes the result is 1, which matches the Round's fallback current hole.
	holes.isEmpty() -> 1
	// A tee-ring match wins first. Otherwise 27.432 is 30 yards in metres (30 × 0.9144), so a
	// nearest hole 40 m away is rejected and the first hole is used.
	position != null -> holes.firstOrNull { hole -> hole.tees.any { isPointInRing(position, it as List<LatLon>) } }?.number
		?: holes.minByOrNull { distanceToHole(position, it) }
			?.takeIf { distanceToHole(position, it) <= 27.432 }
			?.number
		?: holes.first().number
	else -> holes.first().number
}

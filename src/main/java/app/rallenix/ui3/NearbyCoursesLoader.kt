/*
 * Finds the user's location and ranks downloaded courses by distance from it, publishing the
 * result as a fresh SearchState. With no fix it ranks by the last known location, or leaves every
 * distance at zero, and returns early; with a fix it asks NearestCourseSearch for a course and
 * falls back to searchLocalCourses when none comes back.
 */
package app.rallenix.ui3

import app.rallenix.core.Course
import app.rallenix.data.CourseMeta
import app.rallenix.location.SingleLocationFetch
import app.rallenix.support.RalleNixUtils
import app.rallenix.util.distanceMiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class NearbyCoursesLoader(private val viewModel: MainViewModel) {
    suspend fun run() {
        val locationClient = viewModel.appGraph.locationProvider
        // Gives up after 12 seconds; a timeout or a null fetch result leaves fix null.
        val fix = withTimeoutOrNull(12000L) { SingleLocationFetch(locationClient)(this) }?.let { RalleNixUtils.toUserLocation(it) }
        val courses = viewModel.downloadsFlow.value as List<CourseMeta>
        if (fix == null) {
            // Without a fix, rank by the last known location if there is one.
            val lastKnown = viewModel.currentFix.value?.latLon
            val ranked = courses.map { meta ->
                meta to (if (lastKnown != null) distanceMiles(lastKnown, meta.center) else 0.0)
            }.sortedWith(DistanceComparator(0))
            viewModel.searchState.value = SearchState(
                nearby = ranked,
                message = "No GPS fix yet. Pick your course, or try again outside."
            )
            return
        }
        val ranked = courses.map { meta -> meta to distanceMiles(fix.latLon, meta.center) }
            .sortedWith(DistanceComparator(1))
        val course = withContext(Dispatchers.Default, NearestCourseSearch(ranked, viewModel, fix, null) as suspend CoroutineScope.() -> Course?)
        // Up to six other courses, excluding the chosen one; from ten ranked courses nine remain
        // and the first six are kept.
        val others = ranked.filter { it.first.id != course?.id }.take(6)
        viewModel.searchState.value = SearchState(fix = fix, course = course, nearby = others)
        if (course == null) {
            MainViewModel.searchLocalCourses(viewModel, fix)
        }
    }
}

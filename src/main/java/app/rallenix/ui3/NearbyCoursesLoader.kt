package app.rallenix.ui3

import app.rallenix.gps.FixRequest
import app.rallenix.util.distanceMiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

private class NearbyCoursesLoader(private val viewModel: CourseViewModel) {
    suspend fun run() {
        val locationClient = viewModel.container.locationClient
        // Waits at most 12 seconds for a fix; a timeout yields null and takes the fallback below.
        val fix = withTimeoutOrNull(12000L) { FixRequest(locationClient).run() }
        val courses = viewModel.courses.value
        if (fix == null) {
            // Without a fix, rank by the last known location if there is one.
            val lastKnown = viewModel.location.value.latLon
            // With no last-known location every distance is 0.0, so DistanceComparator alone
            // decides the order.
            val ranked = courses.map { meta ->
                meta to (if (lastKnown != null) distanceMiles(lastKnown, meta.location) else 0.0)
            }.sortedWith(DistanceComparator(0))
            viewModel.courseState.value = CourseUiState(
                nearby = ranked,
                message = "No GPS fix yet. Pick your course, or try again outside."
            )
            return
        }
        val ranked = courses.map { meta -> meta to distanceMiles(fix.latLon, meta.location) }
            .sortedWith(DistanceComparator(1))
        val course = withContext(Dispatchers.Default) { NearestCourseTask(ranked, viewModel, fix).run() }
        // Drops the chosen course and keeps at most six others; when course is null, no entry is
        // removed for it.
        val others = ranked.filter { it.first.id != course?.id }.take(6)
        viewModel.courseState.value = CourseUiState(fix = fix, course = course, nearby = others)
        // No course was chosen near the fix, so search from the fix instead.
        if (course == null) {
            viewModel.searchFromFix(fix)
        }
    }
}

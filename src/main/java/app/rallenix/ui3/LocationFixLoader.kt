/*
 * Takes one location fix for onboarding, waiting at most 12 seconds, then either lists courses
 * around it or returns the UI to ZIP entry with a message.
 */
package app.rallenix.ui3

import app.rallenix.location.SingleLocationFetch
import app.rallenix.support.RalleNixUtils
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LocationFixLoader(viewModel: MainViewModel) {
    val provider = viewModel.appGraph.locationProvider
    // A timeout and a null fetch result both end here as a null fix.
    val fix = withTimeoutOrNull(12000L) { SingleLocationFetch(provider)(this) }?.let { RalleNixUtils.toUserLocation(it) }
    if (fix == null) {
        val ui = viewModel.uiState
        ui.value = OnboardUiState.copy(ui.value, null, OnboardPhase.Enter, null, null, 0, "No location fix. Try the ZIP instead.", 29)
        return
    }
    MainViewModel.searchCourseServer(viewModel, fix.latLon)
    return
}

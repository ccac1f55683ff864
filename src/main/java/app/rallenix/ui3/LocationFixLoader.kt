package app.rallenix.ui3

import app.rallenix.location.SingleLocationFetch
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun LocationFixLoader(viewModel: MainViewModel) {
    val provider = viewModel.appGraph.locationProvider
    // Waits at most 12 seconds for a fix; a timeout yields null and returns the user to ZIP entry.
    val fix = withTimeoutOrNull(12000L) { SingleLocationFetch(provider) }
    if (fix == null) {
        val ui = viewModel.uiState
        ui.value = ui.value.copy(phase = OnboardPhase.Enter, error = "No location fix. Try the ZIP instead.")
        return
    }
    MainViewModel.searchCourseServer(viewModel, fix.location)
    return
}

/*
 * Geocodes a ZIP on the IO dispatcher, then either starts a course server search at those
 * coordinates or returns onboarding to the Enter phase with an error message.
 */
package app.rallenix.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZipLookupTask(private val viewModel: MainViewModel, private val zipCode: String) {
    suspend fun run() {
        val latLon = withContext(Dispatchers.IO) { ZipGeocoder(viewModel, zipCode).run() }
        if (latLon == null) {
            viewModel.uiState.value = OnboardUiState.copy(
                viewModel.uiState.value, null, OnboardPhase.Enter, null, null, 0,
                "Couldn't look up that ZIP. Check your connection, or use your current location.", 29
            )
            return
        }
        MainViewModel.searchCourseServer(viewModel, latLon)
    }
}

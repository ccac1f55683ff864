package app.rallenix.ui3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ZipLookupTask(private val viewModel: CourseViewModel, private val zipCode: String) {
    suspend fun run() {
        val latLon = withContext(Dispatchers.IO) { ZipGeocoder(viewModel, zipCode).run() }
        // Any failed lookup returns the user to ZIP entry with a message; a found point goes on to
        // the course search.
        if (latLon == null) {
            viewModel.zipState.value = viewModel.zipState.value.copy(
                step = LocationStep.Enter,
                message = "Couldn't look up that ZIP. Check your connection, or use your current location."
            )
            return
        }
        viewModel.searchCourseServer(latLon)
    }
}

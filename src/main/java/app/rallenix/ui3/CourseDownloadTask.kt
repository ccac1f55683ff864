package app.rallenix.ui3

import app.rallenix.core.CourseSummary
import java.util.concurrent.CancellationException

private class CourseDownloadTask(
    private val viewModel: CourseViewModel,
    private val summary: CourseSummary
) {
    suspend fun run() {
        try {
            val course = viewModel.container.roundRepository.saveRound(summary)
            val current = viewModel.courseState.value
            // The saved course is removed from the search results so it is not offered again.
            val remaining = viewModel.courseState.value.searchResults.filter { it.id != summary.id }
            viewModel.courseState.value = current.copy(
                course = course,
                searchResults = remaining,
                downloading = false
            )
        } catch (e: Exception) {
            // Rethrown so cancellation still cancels the caller and is not shown as a download
            // failure.
            if (e is CancellationException) {
                throw e
            }
            viewModel.courseState.value = viewModel.courseState.value.copy(
                downloading = false,
                message = "Download failed: ${e.message}"
            )
        }
    }
}

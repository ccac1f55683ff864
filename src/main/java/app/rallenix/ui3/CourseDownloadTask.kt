/*
 * Downloads the course for one summary and writes the outcome to searchState: on success the
 * course becomes current and leaves the search results; either way downloadingId is cleared, and a
 * failure adds a message with the exception text.
 */
package app.rallenix.ui3

import app.rallenix.core.CourseSummary
import java.util.concurrent.CancellationException

internal class CourseDownloadTask(
    private val viewModel: MainViewModel,
    private val summary: CourseSummary
) {
    suspend fun run() {
        try {
            val course = viewModel.appGraph.courseStore.download(summary)
            val current = viewModel.searchState.value
            val remaining = viewModel.searchState.value.searchResults.filter { it.id != summary.id }
            viewModel.searchState.value = current.copy(
                course = course,
                searchResults = remaining,
                downloadingId = null
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the job ends rather than reporting a failed download.
            if (e is CancellationException) {
                throw e
            }
            viewModel.searchState.value = viewModel.searchState.value.copy(
                downloadingId = null,
                message = "Download failed: ${e.message}"
            )
        }
    }
}

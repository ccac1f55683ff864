/*
 * Re-downloads one course while showing progress through messageState: a refreshing notice first,
 * then either an updated notice or the failure text once the download returns.
 */
package app.rallenix.ui3

import app.rallenix.core.CourseSummary
import app.rallenix.data.CourseMeta
import java.util.concurrent.CancellationException

internal class CourseRefreshTask(
    private val viewModel: MainViewModel,
    private val meta: CourseMeta,
    private val summary: CourseSummary
) {
    suspend fun run() {
        val name = meta.name
        viewModel.messageState.value = "Refreshing $name…"
        val status = viewModel.messageState
        val message = try {
            viewModel.appGraph.courseStore.download(summary)
            "$name updated"
        } catch (e: Exception) {
            // Cancellation propagates, so a cancelled refresh leaves the refreshing notice in
            // place.
            if (e is CancellationException) {
                throw e
            }
            "Refresh failed: ${e.message}"
        }
        status.value = message
    }
}

/*
 * Walks the given courses in order, downloading each through the downloader's course store and
 * recording progress in its status flow; one failure does not stop the run.
 */
package app.rallenix.round

import app.rallenix.core.CourseSummary
import app.rallenix.sync.CourseDownloader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/** Downloads [courses] one after another into the course store, publishing the status as it goes. */
suspend fun CourseSyncJob(courses: List<CourseSummary>, downloader: CourseDownloader) {
    val status = downloader.statusState
    for (summary in courses) {
        status.update { it.copy(current = summary.name) }
        try {
            downloader.courseStore.download(summary)
            // update applies each change atomically, so three courses with one failure end with
            // done 2 and failed 1.
            status.update { it.copy(done = it.done + 1) }
        } catch (e: Exception) {
            // A failed course is counted and the next one is tried; cancellation ends the job.
            if (e is CancellationException) throw e
            status.update { it.copy(failed = it.failed + 1) }
        }
    }
    // Reached after the last course, whatever the outcome of each; an empty list comes straight
    // here.
    status.update { it.copy(running = false, current = null) }
}

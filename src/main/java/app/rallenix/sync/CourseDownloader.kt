/*
 * Owns the status a download run reports into and the scope it runs in; CourseSyncJob reads
 * courseStore and statusState from it.
 */
package app.rallenix.sync

import app.rallenix.course.CourseStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Runs the background download of chosen courses in its own scope, one job ([job]) at a time. */
class CourseDownloader(val courseStore: CourseStore) {
    val statusState = MutableStateFlow(DownloadStatus())
    val output = statusState.asStateFlow()
    var job: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Dispatchers.IO runs file
     * and network work off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

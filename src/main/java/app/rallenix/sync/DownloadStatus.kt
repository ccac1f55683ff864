package app.rallenix.sync

/** Progress of the background download of the onboarding courses. */
data class DownloadStatus(
    val total: Int = 0,
    val done: Int = 0,
    val failed: Int = 0,
    val running: Boolean = false,
    /** The name of the course being downloaded. */
    val current: String? = null,
)

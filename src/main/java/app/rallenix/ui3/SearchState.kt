package app.rallenix.ui3

import app.rallenix.core.Course
import app.rallenix.core.CourseSummary
import app.rallenix.data.CourseMeta
import app.rallenix.location.Fix

/** The Detect screen's state. */
data class SearchState(
    @JvmField val searching: Boolean = false,
    @JvmField val fix: Fix? = null,
    /** The course detected here or opened from the list. */
    @JvmField val course: Course? = null,
    /** Other stored courses with their distance in miles. */
    @JvmField val nearby: List<Pair<CourseMeta, Double>> = emptyList(),
    /** Courses found on the server that are not stored yet. */
    @JvmField val searchResults: List<CourseSummary> = emptyList(),
    /** The id of the course being downloaded; one download runs at a time. */
    @JvmField val downloadingId: String? = null,
    @JvmField val message: String? = null,
)

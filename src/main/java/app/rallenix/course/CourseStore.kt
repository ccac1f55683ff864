/*
 * Keeps downloaded courses on disk and in memory. download fetches a course through the
 * repository, writes its file, then writes the rewritten index and publishes it. load answers from
 * the cache or reads the course file once and caches it. The index is read from disk only at
 * construction and afterwards changes only through download, so isStored answers from memory.
 */
package app.rallenix.course

import app.rallenix.core.Course
import app.rallenix.core.CourseSummary
import app.rallenix.data.CourseMeta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.io.File

/**
 * The app's store of downloaded courses: one `<id>.json` per course, an index of [CourseMeta] in its
 * own file [indexFile] published in [mutableIndex], and a [cache] of loaded courses.
 * Writers lock on this object.
 */
class CourseStore internal constructor(filesDir: File, private val repository: CourseRepository) {
    private val serializer = Course.`$serializer`.INSTANCE as KSerializer<Course>
    private val dir = File(filesDir, "courses")
    @JvmField val indexFile = File(filesDir, "courses.json")
    @JvmField val cache = HashMap<String, Course>()
    /**
     * Declared after indexFile because Kotlin runs property initialisers in order; a missing index
     * file starts the store with an empty list.
     */
    @JvmField val mutableIndex = MutableStateFlow(if (indexFile.exists()) AtomicFileWriter.json.decodeFromString(ListSerializer(CourseMeta.serializer()), indexFile.readText()) else emptyList())
    val index = mutableIndex.asStateFlow()

    /** The file of course [id]. */
    fun courseFile(id: String) = File(dir, "$id.json")

    /** Whether course [id] is stored. */
    fun isStored(id: String) = mutableIndex.value.any { it.id == id }

    /** The stored course [id], or null. */
    @Synchronized
    fun load(id: String): Course? = cache[id] ?: courseFile(id).takeIf { it.exists() }?.let {
        // Only an existing file is decoded; a miss with no file returns null and caches nothing,
        // so a later download is still picked up.
        AtomicFileWriter.json.decodeFromString(serializer, it.readText()).also { course -> cache[id] = course }
    }

    /** Downloads the course of [summary] and stores it in place of an earlier copy. */
    suspend fun download(summary: CourseSummary): Course {
        // The fetch runs before the lock is taken, so load is not held up while it waits.
        val course = repository.loadGeometry(summary)
        synchronized(this) {
            AtomicFileWriter.writeAtomically(courseFile(course.id), AtomicFileWriter.json.encodeToString(serializer, course))
            cache[course.id] = course
            // Removing the old entry before appending keeps one entry per id, and a re-downloaded
            // course moves to the end: [a, b, c] with b again gives [a, c, b].
            val stored = mutableIndex.value.filter { it.id != course.id } + CourseMeta(course.id, course.name, summary.center)
            AtomicFileWriter.writeAtomically(indexFile, AtomicFileWriter.json.encodeToString(ListSerializer(CourseMeta.serializer()), stored))
            mutableIndex.value = stored
        }
        return course
    }
}

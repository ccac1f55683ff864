package androidx.lifecycle

import app.rallenix.core.Course
import app.rallenix.core.CourseSummary
import app.rallenix.course.AtomicFileWriter
import app.rallenix.course.CourseRepository
import app.rallenix.data.CourseMeta
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import java.io.File

/**
 * The app's store of downloaded courses (R8 put it in this package): one `<id>.json` per course, an
 * index of [CourseMeta] in its own file [e] published in [f], and a cache [h] of loaded courses.
 * Writers lock on this object.
 */
class P_2 internal constructor(filesDir: File, private val repository: CourseRepository) {
    private val serializer = Course.`$serializer`.INSTANCE as KSerializer<Course>
    private val dir = File(filesDir, "courses")
    @JvmField val e = File(filesDir, "courses.json")
    @JvmField val h = HashMap<String, Course>()
    @JvmField val f = MutableStateFlow(if (e.exists()) AtomicFileWriter.json.decodeFromString(ListSerializer(CourseMeta.serializer()), e.readText()) else emptyList())
    val g = f.asStateFlow()

    /** The file of course [id]. */
    fun e(id: String) = File(dir, "$id.json")

    /** Whether course [id] is stored. */
    fun j(id: String) = f.value.any { it.id == id }

    /** The stored course [id], or null. */
    @Synchronized
    fun l(id: String): Course? = h[id] ?: e(id).takeIf { it.exists() }?.let {
        AtomicFileWriter.json.decodeFromString(serializer, it.readText()).also { course -> h[id] = course }
    }

    /** Downloads the course of [summary] and stores it in place of an earlier copy. */
    suspend fun saveRound(summary: CourseSummary): Course {
        val course = repository.loadGeometry(summary)
        synchronized(this) {
            AtomicFileWriter.writeAtomically(e(course.id), AtomicFileWriter.json.encodeToString(serializer, course))
            h[course.id] = course
            val index = f.value.filter { it.id != course.id } + CourseMeta(course.id, course.name, summary.center)
            AtomicFileWriter.writeAtomically(e, AtomicFileWriter.json.encodeToString(ListSerializer(CourseMeta.serializer()), index))
            f.value = index
        }
        return course
    }
}

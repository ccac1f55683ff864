/*
 * Builds every store and service once, giving each the same files directory. Order matters:
 * courseStore needs courseRepository, and downloader needs courseStore. The stores read their
 * files in their constructors, so creating the container reads from disk on the calling thread.
 */
package app.rallenix.di

import android.app.Application
import app.rallenix.core.Course
import app.rallenix.course.CourseRepository
import app.rallenix.course.CourseStore
import app.rallenix.data.PinStore
import app.rallenix.data.SettingsStore
import app.rallenix.round.RoundRepository
import app.rallenix.sync.CourseDownloader
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's stores and services, built once per process over the app's files directory. */
class AppContainer(app: Application) {
    internal val courseRepository = CourseRepository()
    @JvmField val roundStore = RoundRepository(app.filesDir)
    @JvmField val courseStore = CourseStore(app.filesDir, courseRepository)
    val settingsStore = SettingsStore(app.filesDir)
    val pinStore = PinStore(app.filesDir)
    val downloader = CourseDownloader(courseStore)
    /**
     * The course chosen for play; none is chosen at start.
     */
    val selectedCourse = MutableStateFlow<Course?>(null)
    val locationProvider = LocationServices.getFusedLocationProviderClient(app)
}

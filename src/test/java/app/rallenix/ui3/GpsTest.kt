/*
 * Runs the view model's location jobs end to end. It covers finding the course at the current
 * position, onboarding by position or ZIP, moving a round on from live fixes, fix smoothing and
 * its update interval, hole auto-advance, and the 0.4 mile rule for picking a stored course.
 * Positions come from Robolectric's LocationManager shadow, as a last known location or as
 * simulated updates, and ZIP lookups return ZipShadow.found. Background work is awaited with
 * until, or by moving the main looper's clock 13 s on, past a search's wait for a fix.
 */
package app.rallenix.ui3

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.rallenix.core.Course
import app.rallenix.core.CourseSummary
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.location.Fix
import app.rallenix.location.RoundActionTask
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import overpass.OverpassStandIn

/** GPS jobs over Robolectric's LocationManager, a Geocoder shadow and the local Overpass stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GpsTest.ZipShadow::class])
class GpsTest {
    /** Robolectric's ShadowGeocoder leaves the blocking lookup of API 33+ unshadowed. */
    @Implements(Geocoder::class)
    class ZipShadow {
        companion object {
            /**
             * Every Geocoder shares this list. While it is empty a lookup finds nothing, and
             * onboardingByZip relies on that for its failing ZIP.
             */
            var found = emptyList<Address>()

            @JvmStatic @Implementation
            fun isPresent() = true
        }

        @Implementation
        fun getFromLocationName(name: String, max: Int) = found
    }

    companion object {
        @JvmStatic @BeforeClass
        fun server() {
            System.setProperty("rallenix.overpass", OverpassStandIn.start())
        }
    }

    private val vm = MainViewModel(RuntimeEnvironment.getApplication())
    private val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))

    private fun loc(lat: Double, lon: Double, secs: Long = 0) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        accuracy = 5f
        // The offset in seconds dates later fixes after earlier ones, so the simulated updates
        // arrive in order.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + secs * 1_000_000_000
    }

    /**
     * Checks before idling, so it returns at once if the state is already reached. After about 5 s
     * the final assert fails with a plain message.
     */
    private fun until(check: () -> Boolean) {
        repeat(500) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    private fun waitOutTheFix() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))

    private fun store(name: String) = runBlocking {
        // This point lies between the two courses, so a 5 km search finds both, and the one whose
        // name starts with the given text is downloaded.
        val found = vm.appGraph.courseRepository.findNearby(LatLon(45.003, -92.975), 5000.0)
        vm.appGraph.courseStore.download(found.first { it.name.startsWith(name) })
    }

    /**
     * Entries of uiState.all are pairs of a course summary and its distance.
     */
    private fun names(all: List<*>) = all.map { ((it as Pair<*, *>).first as CourseSummary).name }

    @Test
    fun detectsTheCourseHereElseSearchesTheServer() {
        store("Alder")
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, loc(45.003, -93.003))
        vm.startSearch()
        // Alder is stored and the fix is on it, so the course is found without asking the server.
        until { vm.searchState.value.course != null }
        assertEquals("Alder Creek Golf Club", vm.searchState.value.course!!.name)
        // Heron Marsh, 4 km east, is not stored: the server lists it.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, loc(45.003, -92.947))
        vm.startSearch()
        until { vm.searchState.value.searchResults.isNotEmpty() }
        assertEquals(listOf("Heron Marsh Golf Course"), vm.searchState.value.searchResults.map { it.name })
        // The stored course still appears under nearby, beside the server's results.
        assertEquals("Alder Creek Golf Club", vm.searchState.value.nearby.single().first.name)
        // 46.0 is about 111 km north, where neither the store nor the server has a course.
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, loc(46.0, -93.0))
        vm.startSearch()
        until { vm.searchState.value.message != null }
        assertEquals("No golf course found here.", vm.searchState.value.message)
    }

    @Test
    fun withoutAFixTheStoredCoursesAreListed() {
        store("Heron")
        vm.startSearch()
        // No location is set, so the search gives up waiting and falls back to the stored courses.
        waitOutTheFix()
        assertEquals("No GPS fix yet. Pick your course, or try again outside.", vm.searchState.value.message)
        assertEquals("Heron Marsh Golf Course", vm.searchState.value.nearby.single().first.name)
    }

    @Test
    fun onboardingByCurrentLocation() {
        vm.searchHere()
        waitOutTheFix()
        assertEquals("No location fix. Try the ZIP instead.", vm.uiState.value.error)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, loc(45.003, -93.003))
        vm.searchHere()
        until { vm.uiState.value.phase == OnboardPhase.Choose }
        assertEquals(listOf("Alder Creek Golf Club", "Heron Marsh Golf Course"), names(vm.uiState.value.all))
        // Heron sits 0.056° of longitude east of the fix; at 45° north that is about 4.4 km, or
        // 2.7 miles.
        assertEquals(2.7, (vm.uiState.value.all[1] as Pair<*, *>).second as Double, 0.1)
    }

    @Test
    fun onboardingByZip() {
        // With found still empty the lookup fails, and the phase returns to Enter with an error.
        vm.searchZip("00000")
        until { vm.uiState.value.phase == OnboardPhase.Enter }
        assertTrue(vm.uiState.value.error!!.startsWith("Couldn't look up that ZIP."))
        ZipShadow.found = listOf(Address(Locale.US).apply { latitude = 45.003; longitude = -92.947 })
        vm.searchZip("55001")
        until { vm.uiState.value.phase == OnboardPhase.Choose }
        // The ZIP resolves to Heron's point, so Heron comes first by distance.
        assertEquals(listOf("Heron Marsh Golf Course", "Alder Creek Golf Club"), names(vm.uiState.value.all))
    }

    @Test
    fun liveFixesOnTheHoleScreenMoveTheRoundOn() {
        RoundActionTask.StartRound(vm, store("Alder")).invoke()
        val owner = object : LifecycleOwner { override val lifecycle = Lifecycle(this) }
        // Mode 0 with a lifecycle scope starts live location updates for the Hole screen and
        // returns the effect that stops them on pause.
        val pause = MapScreenCallbacks(0, vm).invoke(LifecycleResumePauseEffectScope(owner.lifecycle)) as LifecyclePauseOrDisposeEffectResult
        shadowOf(Looper.getMainLooper()).idle()
        // From hole 1's green to hole 2's tee.
        gps.simulateLocation(loc(45.003, -93.0055, 2))
        gps.simulateLocation(loc(45.0045, -93.003, 4))
        // A fix on hole 2's tee moves the round on, and currentFix holds that point.
        until { vm.roundFlow.value?.currentHole == 2 }
        assertEquals(LatLon(45.0045, -93.003), vm.currentFix.value!!.latLon)
        pause.runPauseOrOnDisposeEffect()
        // Pausing stops the updates and clears searchJob.
        assertNull(vm.searchJob)
    }

    @Test
    fun smoothingAndInterval() {
        val now = System.currentTimeMillis()
        // Cache entries pair when a fix arrived with the fix itself; these arrived 16 s and 8 s
        // ago.
        vm.cache.addLast(Pair(now - 16_000, Fix(LatLon(45.0, -93.0), 8f, 1)))
        vm.cache.addLast(Pair(now - 8_000, Fix(LatLon(45.00002, -93.0), 4f, 2)))
        vm.onFix(Fix(LatLon(45.00004, -93.0), 6f, 3))
        // Three fixes within 6 m: their mean, the best accuracy and the newest time; 15 s still.
        val smoothed = vm.currentFix.value!!
        // The mean of 45.0, 45.00002 and 45.00004 is 45.00002; the accuracy 4 comes from the
        // second fix and the time 3 from the newest.
        assertEquals(45.00002, smoothed.latLon.lat, 1e-9)
        assertEquals(4f to 3L, smoothed.accuracy to smoothed.time)
        assertEquals(10_000L, vm.debounceState.value)
        // 0.00096° of latitude is about 107 m, so this fix is not averaged in. It becomes the
        // current fix, and the interval drops to 2 s.
        vm.onFix(Fix(LatLon(45.001, -93.0), 5f, 4))
        assertEquals(LatLon(45.001, -93.0), vm.currentFix.value!!.latLon)
        assertEquals(2_000L, vm.debounceState.value)
    }

    @Test
    fun autoAdvanceChoice() {
        val alder = store("Alder")
        RoundActionTask.StartRound(vm, alder).invoke()
        fun holeAfterFixOnHole1(lat: Double, lon: Double): Int {
            // Each check starts from hole 1 with an empty cache, so the fix is judged alone rather
            // than averaged with earlier ones.
            vm.appGraph.roundStore.saveRound(vm.roundFlow.value!!.withCurrentHole(1))
            vm.cache.clear()
            vm.onFix(Fix(LatLon(lat, lon), 5f, 0))
            return vm.roundFlow.value!!.currentHole
        }
        assertEquals(2, holeAfterFixOnHole1(45.0045, -93.003)) // in hole 2's tee area
        assertEquals(2, holeAfterFixOnHole1(45.0048, -93.003)) // 22 m from it
        assertEquals(3, holeAfterFixOnHole1(45.005, -93.001)) // in hole 3's tee area
        // A tee area without points on the next hole is passed over.
        val second = alder.holes[1] as Hole
        val holes = ArrayList(alder.holes).apply { set(1, Hole(2, second.par, second.handicap, second.line, second.green, listOf(emptyList<LatLon>()) + second.tees)) }
        // The round is restarted on a copy of Alder whose hole 2 has an empty tee area first.
        RoundActionTask.StartRound(vm, Course(alder.id, alder.name, alder.boundary, holes, 0L)).invoke()
        assertEquals(2, holeAfterFixOnHole1(45.0048, -93.003))
        assertEquals(1, holeAfterFixOnHole1(44.99, -93.0)) // nowhere near
        vm.setHoleLocation(LatLon(45.0044, -93.003)) // hole 1's pin beside hole 2's tee
        // The same tee point that moved the round to hole 2 above now leaves it on hole 1.
        assertEquals(1, holeAfterFixOnHole1(45.0045, -93.003))
    }

    @Test
    fun nearestStoredCourseOnlyWithinPointFourMiles() {
        val alder = store("Alder")
        val meta = vm.appGraph.courseStore.mutableIndex.value.single()
        // Runs NearestCourseSearch's body directly, with one stored course at the given listed
        // distance in miles.
        fun pick(miles: Double, at: LatLon) = NearestCourseSearch(listOf(meta to miles), vm, Fix(at, 5f, 0), null).invokeSuspend(Unit)
        // At Alder's own point the course is picked even with 3 miles listed.
        assertEquals(alder, pick(3.0, LatLon(45.003, -93.003)))
        // From 44.995, south of Alder, the listed distance decides: 0.39 is picked, while 0.4
        // gives no course.
        assertEquals(alder, pick(0.39, LatLon(44.995, -93.003)))
        assertNull(pick(0.4, LatLon(44.995, -93.003)))
    }
}

/*
 * Exercises the view model's jobs against real app files and a local OverpassStandIn server. It
 * covers startup routing, round start and hole choice, stroke limits, hole changes, hole targets,
 * round history, stored-course actions and onboarding downloads. restart runs the app's onCreate
 * again and builds a new MainViewModel over the same files, so a check after restart tests what
 * was persisted. The server starts once for the class, and its URL is passed in the
 * rallenix.overpass property, which each rebuilt container reads; the offline case depends on
 * this.
 */
package app.rallenix

import android.os.BatteryManager
import android.os.Looper
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import app.rallenix.core.CourseSummary
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.course.SettingsState
import app.rallenix.data.HoleTarget
import app.rallenix.location.Fix
import app.rallenix.location.RoundActionTask
import app.rallenix.support.RalleNixUtils
import app.rallenix.sync.DownloadStatus
import app.rallenix.ui3.CourseActionTask
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.OnboardPhase
import app.rallenix.ui3.OnboardScreen
import app.rallenix.ui3.OnboardUiState
import app.rallenix.ui3.RoundDeleteAction
import app.rallenix.ui3.RoundRemovalTask
import app.rallenix.ui3.SearchState
import app.rallenix.ui3.UndoAction
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overpass.OverpassStandIn

@RunWith(RobolectricTestRunner::class)
class StateJobsTest {
    companion object {
        lateinit var server: String

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = OverpassStandIn.start()
            System.setProperty("rallenix.overpass", server)
        }
    }

    /**
     * The Robolectric application is the app's own class, so onCreate can be called again to
     * rebuild its container.
     */
    private val app = RuntimeEnvironment.getApplication() as RalleNixApp
    private val alder = CourseSummary("w1001", "Alder Creek Golf Club", LatLon(45.003, -93.003), null)
    private val heron = CourseSummary("r2001", "Heron Marsh Golf Course", LatLon(45.003, -92.947), null)
    /**
     * This point is the first point of hole 2's line in the server's course data, so a fix here is
     * on hole 2's tee.
     */
    private val teeOfHole2 = LatLon(45.0045, -93.003)

    /** A new container and view model over the same files, as after a restart of the app. */
    private fun restart(): MainViewModel {
        app.onCreate()
        return MainViewModel(app)
    }

    /**
     * Idles the main looper up to 1000 times with 10 ms sleeps, about 10 s in all, so background
     * jobs can finish, and throws if done never holds.
     */
    private fun until(done: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Sets the capacity Robolectric's BatteryManager reports; a round logs it the first time each
     * hole is entered.
     */
    private fun battery(level: Int) = shadowOf(app.getSystemService(BatteryManager::class.java))
        .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)

    private fun startRound(at: LatLon?, vm: MainViewModel = restart()): MainViewModel {
        // Downloads from the server only when the course is not already stored, so later rounds in
        // the same test reuse the file.
        val course = vm.appGraph.courseStore.load(alder.id) ?: runBlocking { vm.appGraph.courseStore.download(alder) }
        // The hole a new round starts on is chosen from this fix; null means no fix.
        vm.searchState.value = SearchState(fix = at?.let { Fix(it, 5f, 0) })
        // Each round gets its own start time, which is also its id.
        Thread.sleep(2)
        RoundActionTask.StartRound(vm, course).invoke()
        return vm
    }

    private fun MainViewModel.round() = roundFlow.value!!

    @Test
    fun startupRoutesBySavedRoundAndSettings() {
        // With no saved settings the app opens on Onboarding.
        assertEquals(OnboardScreen.Onboarding, MainViewModel(app).screenState.value)
        restart().appGraph.settingsStore.update { SettingsState(true, "55401", null, 40, false) }
        var vm = restart()
        // Once settings are saved, startup skips onboarding and the ZIP and radius come back from
        // disk.
        assertEquals(OnboardScreen.Detect, vm.screenState.value)
        assertEquals("55401" to 40, vm.uiState.value.zip to vm.uiState.value.radiusMi)
        startRound(null, vm)
        vm = restart()
        // A saved round in progress makes startup open Hole with that round's course selected.
        assertEquals(OnboardScreen.Hole, vm.screenState.value)
        assertEquals(alder.id, vm.selectedCourseState.value!!.id)
        // CourseActionTask action 2 deletes the stored course, and after that startup goes back to
        // Detect.
        CourseActionTask(vm, vm.appGraph.courseStore.index.value.single(), 2).invoke()
        assertEquals(OnboardScreen.Detect, restart().screenState.value)
    }

    @Test
    fun startRoundPicksTeeThenNearbyHoleThenFirst() {
        battery(87)
        val round = startRound(teeOfHole2).round()
        // Hole 2 is chosen from the tee fix. Its first entry logs battery 87 and fills its strokes
        // with its par, 3.
        assertEquals(listOf(2, mapOf(2 to 87), mapOf(2 to 3)), listOf(round.currentHole, round.battery, round.strokes))
        assertEquals(mapOf(1 to 4, 2 to 3, 3 to 5), round.pars)
        // 11 m north of hole 3's tee area.
        assertEquals(3, startRound(LatLon(45.0052, -93.001)).round().currentHole)
        // 45.02 is about 1.9 km north of the course, too far from any hole, so the round starts on
        // hole 1, as it does with no fix.
        assertEquals(1, startRound(LatLon(45.02, -93.0)).round().currentHole)
        assertEquals(1, startRound(null).round().currentHole)
    }

    @Test
    fun strokesAreCappedAt20AndRemovedAt0() {
        val vm = startRound(teeOfHole2)
        // Starting from par 3, twenty +1 presses would reach 23 but stop at 20. Twenty -1 presses
        // then reach 0, which removes the entry, and the restart shows the empty map was saved.
        repeat(20) { UndoAction(vm, app, 1).invoke() }
        assertEquals(20, vm.round().strokesAt(2))
        repeat(20) { UndoAction(vm, app, 0).invoke() }
        assertEquals(emptyMap<Int, Int>(), restart().round().strokes)
    }

    @Test
    fun changingHoleFillsParAndLogsBatteryOnFirstEntry() {
        battery(90)
        val vm = startRound(null)
        battery(80)
        // Entering hole 2 for the first time logs battery 80 and fills its par.
        vm.moveHole(1)
        battery(70)
        // Going back to hole 1 does not log battery 70, because hole 1 was already entered at 90.
        vm.moveHole(-1)
        val offset = mutableFloatStateOf(-121f)
        // A swipe offset of -121 moves on to hole 2 and resets the offset to 0.
        RoundActionTask.HoleSwipe(vm, offset).invoke()
        // From hole 2, a move of 5 falls outside the three holes and leaves the round on hole 2,
        // which the final asserts confirm.
        vm.moveHole(5)
        val round = restart().round()
        assertEquals(listOf(2, mapOf(1 to 4, 2 to 3), mapOf(1 to 90, 2 to 80)), listOf(round.currentHole, round.strokes, round.battery))
        assertEquals(0f, offset.floatValue)
    }

    @Test
    fun holeTargetIsPinThenGreenThenLineStart() {
        val vm = startRound(null)
        val course = vm.selectedCourseState.value!!
        val hole1 = course.holes[0]
        val green = hole1.green as List<LatLon>
        // With no mark, the target is the green's centroid, and the outline is kept.
        assertEquals(HoleTarget(RalleNixUtils.centroidOfRing(green), green), vm.findHoleLocation(course, hole1))
        val a = LatLon(45.1, -93.1)
        // Without a green, a line of two or more points gives its first point with no outline; a
        // single-point line gives no target.
        assertEquals(HoleTarget(a, null), vm.findHoleLocation(course, Hole(9, 4, null, listOf(a, a), null, listOf<Any>())))
        assertNull(vm.findHoleLocation(course, Hole(9, 4, null, listOf(a), null, listOf<Any>())))
        // The mark is stored with the course, so it overrides the green even after a restart.
        vm.setHoleLocation(a)
        val after = restart()
        assertEquals(HoleTarget(a, null), after.findHoleLocation(course, hole1))
        // MapScreenCallbacks mode 2 records the tapped point as the current hole's pin in the
        // round.
        MapScreenCallbacks(2, after).invoke(a)
        assertEquals(mapOf(1 to a), after.round().pins)
        after.setHoleLocation(null)
        assertEquals(green, restart().findHoleLocation(course, hole1)!!.outline)
    }

    @Test
    fun endedRoundsGoFirstInHistoryAndCanBeOpenedAndDeleted() {
        val flag = mutableStateOf(true) as runtime.BooleanState
        val vm = startRound(null)
        // Ending the round (action 0) puts its record in errorState, opens Scorecard and clears
        // roundFlow.
        RoundDeleteAction(vm, flag, 0).invoke()
        val first = vm.errorState.value!!
        startRound(null, vm)
        RoundDeleteAction(vm, flag, 0).invoke()
        val second = vm.errorState.value!!
        assertEquals(listOf(OnboardScreen.Scorecard, null), listOf(vm.screenState.value, vm.roundFlow.value))
        // A simulated round is not kept.
        val none = emptyMap<Int, Int>()
        vm.appGraph.roundStore.saveRound(Round(1, alder.id, "Sim", 1, null, true, none, listOf(1), none, emptyMap<Int, LatLon>(), 1, none))
        // A round whose flag is true is ended like the others, but the history below shows it was
        // not kept.
        RoundDeleteAction(vm, flag, 0).invoke()
        startRound(null, vm)
        // Action 1 goes to Detect, and the history shows that round was not added either.
        RoundDeleteAction(vm, flag, 1).invoke()
        assertEquals(OnboardScreen.Detect, vm.screenState.value)
        val again = restart()
        // History is newest first.
        assertEquals(listOf(second, first), again.recordFlow.value)
        assertNull(again.roundFlow.value)
        // Opening a past scorecard loads the record, sets inSettings and shows Scorecard.
        RoundActionTask.OpenScorecard(again, first).invoke()
        assertEquals(listOf(first, true, OnboardScreen.Scorecard), listOf(again.errorState.value, again.inSettings, again.screenState.value))
        // RoundRemovalTask with a record and action 1 deletes that record from the history.
        RoundRemovalTask(again, first, flag, 1).invoke()
        assertEquals(listOf(second), restart().recordFlow.value)
    }

    @Test
    fun storedCoursesOpenRefreshDeleteAndDownloadOneAtATime() {
        val vm = restart()
        val loading = mutableStateOf(vm.searchState.value) as D.e0_2
        vm.searchState.value = SearchState(searchResults = listOf(heron, alder))
        // With a course summary, action 0 downloads it. downloadingId is set before the call
        // returns and cleared when the job ends; the course then leaves the search results.
        RoundRemovalTask(vm, alder, loading, 0).invoke()
        assertEquals(alder.id, vm.searchState.value.downloadingId)
        until { vm.searchState.value.downloadingId == null }
        assertEquals(listOf(heron), vm.searchState.value.searchResults)
        val meta = vm.appGraph.courseStore.index.value.single()
        // CourseActionTask action 0 opens the stored course and action 1 refreshes it, reporting
        // progress in messageState.
        CourseActionTask(vm, meta, 0).invoke()
        assertEquals(vm.appGraph.courseStore.load(alder.id), vm.searchState.value.course)
        CourseActionTask(vm, meta, 1).invoke()
        assertEquals("Refreshing Alder Creek Golf Club…", vm.messageState.value)
        until { vm.messageState.value == "Alder Creek Golf Club updated" }
        CourseActionTask(vm, meta, 2).invoke()
        // Action 2 deletes the course file and its entry in the index.
        assertEquals(listOf(false, emptyList<Any>()), listOf(vm.appGraph.courseStore.courseFile(alder.id).exists(), restart().downloadsFlow.value))
        // The changed URL makes the server answer 404. Only the container built by the next
        // restart sees it, because the property is set back right after.
        System.setProperty("rallenix.overpass", server.replace("interpreter", "missing"))
        val offline = restart()
        System.setProperty("rallenix.overpass", server)
        RoundRemovalTask(offline, heron, loading, 0).invoke()
        // The failure message carries the HTTP status from the server.
        until { offline.searchState.value.message == "Download failed: Course server busy (HTTP 404)" }
        // A course file that can't be replaced fails the download; the course is not taken as stored.
        val blocked = restart()
        // Creating a file under the course file's path makes that path a non-empty directory, so
        // the download cannot write over it.
        File(blocked.appGraph.courseStore.courseFile(heron.id), "held").apply { parentFile!!.mkdirs() }.createNewFile()
        RoundRemovalTask(blocked, heron, loading, 0).invoke()
        until { blocked.searchState.value.message == "Download failed: Could not replace " + blocked.appGraph.courseStore.courseFile(heron.id) }
        assertFalse(blocked.appGraph.courseStore.isStored(heron.id))
    }

    @Test
    fun onboardingDownloadsChosenCoursesWithinRadius() {
        val vm = restart()
        val home = LatLon(45.0, -93.0)
        val far = CourseSummary("w9", "Far", LatLon(46.0, -93.0), null)
        // The radius is 25 mi, and the courses lie at 0.3, 3.5 and 69 mi, so Far is left out.
        vm.uiState.value = OnboardUiState("55401", OnboardPhase.Choose, home, listOf(alder to 0.3, heron to 3.5, far to 69.0), 25, null)
        vm.downloadCourses()
        assertEquals(OnboardPhase.Downloading, vm.uiState.value.phase)
        until { !(vm.downloadStatusFlow.value as DownloadStatus).running }
        // Two downloads were done and the job is no longer running. The index after the restart
        // holds exactly Alder and Heron.
        assertEquals(DownloadStatus(2, 2, 0, false, null), vm.downloadStatusFlow.value)
        val after = restart()
        // Finishing onboarding saves the ZIP, the home point and the radius.
        assertEquals(SettingsState(true, "55401", home, 25, false), after.authFlow.value)
        assertEquals(listOf(alder.id, heron.id), after.appGraph.courseStore.index.value.map { it.id })
    }
}

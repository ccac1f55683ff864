/*
 * Drives the Hole and Pin map screens of a live round under Robolectric, with rallenix.overpass
 * set once per class from OverpassStandIn.start(). Before each test, location permission is
 * granted and MainActivity is launched. The first course within 1000 m of a fairway point is
 * downloaded and a round is started on it. Tests then feed fixes and act through the recorded
 * Compose node tree.
 */
package screens

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UiNode
import app.rallenix.MainActivity
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.location.Fix
import app.rallenix.location.RoundActionTask
import app.rallenix.ui3.OnboardScreen
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overpass.OverpassStandIn

/** The Hole screen and the Pin map on Alder Creek (the local Overpass stand-in), hole 1: tee 45.0005, green 45.0029 to 45.0031. */
@RunWith(RobolectricTestRunner::class)
class HoleScreenTest {
    private lateinit var activity: MainActivity
    /**
     * These are getters, so each read goes back to the activity: round is always the latest
     * roundFlow value, and !! fails when no round is running.
     */
    private val vm get() = activity.getViewModel()
    private val round get() = vm.roundFlow.value!!
    private val fairway = LatLon(45.002, -93.0055)
    private lateinit var course: Course

    companion object {
        @JvmStatic @BeforeClass
        fun server() {
            System.setProperty("rallenix.overpass", OverpassStandIn.start())
        }
    }

    @Before
    fun startRound() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // runBlocking waits for the download to finish; first() throws if no course lies within
        // 1000 m of the fairway point.
        course = runBlocking { vm.appGraph.courseStore.download(vm.appGraph.courseRepository.findNearby(fairway, 1000.0).first()) }
        RoundActionTask.StartRound(vm, course).invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun shown() = ComposeView.rootOf(activity)
    private fun click(text: String) = shown().findClickable(text).click().also { idle() }
    /**
     * Returns the text recorded right after a label. A missing label gives index -1, so this
     * returns the first text on screen.
     */
    private fun after(label: String) = shown().texts().let { it[it.indexOf(label) + 1] }
    /**
     * The first radius-13 circle in the canvas draw log is taken as the player; with no fix drawn,
     * !! fails.
     */
    private fun player() = Regex("circle (\\S+),(\\S+) r=13.0").find(shown().findKind("canvas").draws.joinToString("\n"))!!.destructured
        .let { (x, y) -> x.toFloat() to y.toFloat() }
    private fun UiNode.dragged(): UiNode? = if (onDrag != null) this else children.firstNotNullOfOrNull { it.dragged() }

    @Test
    fun yardagesForALiveFixOnTheFairway() {
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = fairway.lat; longitude = fairway.lon; accuracy = 4f })
        // Waits up to 100 passes of 10 ms for the simulated location to reach currentFix; once it
        // has, the remaining passes do nothing.
        repeat(100) { if (vm.currentFix.value == null) { idle(); Thread.sleep(10) } }
        idle()
        // 100 m to the front edge, 111 m to the centre, 122 m to the back.
        assertEquals(listOf("109", "122", "134"), listOf("FRONT", "CENTER", "BACK").map(::after))
        assertTrue(shown().texts().any { it.contains("GPS ±4 yd") })
    }

    @Test
    fun strokesAndHoles() {
        assertTrue(shown().texts().contains("1 of 3 · par 4 · 4 strokes"))
        assertFalse(shown().findClickable("PREV").enabled)
        // Strokes start at par, the 4 shown above, so +1, +1 and -1 leave 5.
        click("+1")
        click("+1")
        click("-1")
        assertEquals(5, round.strokesAt(1))
        click("NEXT")
        assertEquals(2, round.currentHole)
        assertTrue(shown().texts().contains("2 of 3 · par 3 · 3 strokes"))
        click("PREV")
        assertEquals(1, round.currentHole)
    }

    @Test
    fun tapOnThePinMapSetsThePinThere() {
        vm.currentFix.value = Fix(fairway, 4f, System.currentTimeMillis())
        click("Set pin")
        assertEquals(OnboardScreen.Pin, vm.screenState.value)
        // Tap where the map drew the player (circle of radius 13).
        val (x, y) = player()
        shown().findKind("canvas").onTap.invoke(V.c_2(a.a_2.o(x, y)))
        idle()
        assertEquals(OnboardScreen.Hole, vm.screenState.value)
        // pins is keyed by hole number. The tap was on the drawn fix, so the pin equals the
        // fairway point.
        val pin = round.pins[1] as LatLon
        assertEquals(fairway.lat, pin.lat, 1e-6)
        assertEquals(fairway.lon, pin.lon, 1e-6)
    }

    @Test
    fun endingTheRoundShowsTheScorecard() {
        click("End round")
        // The search stays inside the dialog, since the screen has its own End round button with
        // the same label.
        shown().findKind("dialog").findClickable("End round").click()
        idle()
        assertEquals(OnboardScreen.Scorecard, vm.screenState.value)
        assertNull(vm.roundFlow.value)
        // After ending, roundFlow is null and the ended round's three holes are read back through
        // errorState.
        assertEquals(listOf(1, 2, 3), vm.errorState.value!!.holeNumbers)
    }

    @Test
    fun targetOfAHoleWithoutAGreenIsTheLinesGreenEnd() {
        val first = course.holes[0]
        // Hole 1 is rebuilt with its par, line and tees and its two nullable fields null, so it
        // has no green.
        val holes = arrayListOf<Any>(Hole(1, first.par, null, first.line, null, first.tees)) + course.holes.drop(1)
        RoundActionTask.StartRound(vm, Course(course.id, course.name, course.boundary, ArrayList(holes), 0L)).invoke()
        vm.currentFix.value = Fix(fairway, 4f, System.currentTimeMillis())
        idle()
        // 111 m on to the line's end at 45.003, not 167 m back to the tee.
        assertEquals("122", after("TARGET"))
    }

    @Test
    fun aFixTurnsStaleWithTheGpsSilent() {
        // Backdated 28 s, the fix is not yet stale. Its age is wall-clock, which idleFor does not
        // move, so the real 2.1 s sleep pushes it past 30 s.
        vm.currentFix.value = Fix(fairway, 4f, System.currentTimeMillis() - 28_000)
        idle()
        assertFalse(shown().texts().any { it.contains("stale fix") })
        Thread.sleep(2_100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(shown().texts().any { it.contains("stale fix") })
    }

    @Test
    fun settingsOpensFromTheHoleAndBackReturns() {
        click("Settings")
        assertEquals(OnboardScreen.Settings, vm.screenState.value)
        activity.onBackPressed()
        idle()
        assertEquals(OnboardScreen.Hole, vm.screenState.value)
    }

    @Test
    fun swipeMovesHolesAndPinchZoomsTheMap() {
        shown().dragged()!!.drag(-200f, 0f)
        idle()
        assertEquals(2, round.currentHole)
        // A short drag snaps back.
        shown().dragged()!!.drag(100f, 0f)
        idle()
        assertEquals(2, round.currentHole)
        vm.currentFix.value = Fix(fairway, 4f, System.currentTimeMillis())
        idle()
        val (x, y) = player()
        // Twice the scale about a point 100 px right of the player puts the player 200 px left of it.
        shown().findKind("canvas").pinch(x + 100f, y, 2f)
        idle()
        assertEquals(x - 100f, player().first, 0.5f)
        assertEquals(y, player().second, 0.5f)
        // The zoom stops at 8 times the fitted scale.
        shown().findKind("canvas").pinch(x + 100f, y, 10f)
        idle()
        // Already at twice the fitted scale, the 10× pinch is held to 4×. The player's 200 px from
        // the focus becomes 800 px, so x + 100 − 800 = x − 700.
        assertEquals(x - 700f, player().first, 0.5f)
    }
}

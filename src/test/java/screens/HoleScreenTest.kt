package screens

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.rallenix.MainActivity
import app.rallenix.core.LatLon
import app.rallenix.location.Fix
import app.rallenix.location.RoundActionTask
import app.rallenix.ui3.OnboardScreen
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
import platform.ComposeView

/** The Hole screen and the Pin map on Alder Creek (the local Overpass stand-in), hole 1: tee 45.0005, green 45.0029 to 45.0031. */
@RunWith(RobolectricTestRunner::class)
class HoleScreenTest {
    private lateinit var activity: MainActivity
    private val vm get() = activity.getViewModel()
    private val round get() = vm.roundFlow.value!!
    private val fairway = LatLon(45.002, -93.0055)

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
        val course = runBlocking { vm.appGraph.courseStore.saveRound(vm.appGraph.courseRepository.findNearby(fairway, 1000.0).first()) }
        RoundActionTask.StartRound(vm, course).invoke()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun shown() = ComposeView.rootOf(activity)
    private fun click(text: String) = shown().findClickable(text).click().also { idle() }
    private fun after(label: String) = shown().texts().let { it[it.indexOf(label) + 1] }

    @Test
    fun yardagesForALiveFixOnTheFairway() {
        val gps = shadowOf(activity.getSystemService(LocationManager::class.java))
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = fairway.lat; longitude = fairway.lon; accuracy = 4f })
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
        val canvas = shown().findKind("canvas")
        val (x, y) = Regex("circle (\\S+),(\\S+) r=13.0").find(canvas.draws.joinToString("\n"))!!.destructured
        canvas.onTap.invoke(V.c_2(a.a_2.o(x.toFloat(), y.toFloat())))
        idle()
        assertEquals(OnboardScreen.Hole, vm.screenState.value)
        val pin = round.pins[1] as LatLon
        assertEquals(fairway.lat, pin.lat, 1e-6)
        assertEquals(fairway.lon, pin.lon, 1e-6)
    }

    @Test
    fun endingTheRoundShowsTheScorecard() {
        click("End round")
        shown().findKind("dialog").findClickable("End round").click()
        idle()
        assertEquals(OnboardScreen.Scorecard, vm.screenState.value)
        assertNull(vm.roundFlow.value)
        assertEquals(listOf(1, 2, 3), vm.errorState.value!!.holeNumbers)
    }
}

/*
 * Exercises the first-run flow through MainActivity under Robolectric, with GpsTest.ZipShadow
 * installed and rallenix.overpass set once per class. Each test builds its own activity through
 * start() and then waits on text with until(). One test goes from ZIP entry through the radius
 * slider to downloading two courses. The other places a last known location on a tee, downloads
 * the course there from Detect and starts a round.
 */
package screens

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.UiNode
import app.rallenix.MainActivity
import app.rallenix.ui3.GpsTest
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.OnboardScreen
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overpass.OverpassStandIn

/** Onboarding and Detect driven through the app's start and the recorded nodes, over the local Overpass stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GpsTest.ZipShadow::class])
class OnboardingDetectTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() {
            System.setProperty("rallenix.overpass", OverpassStandIn.start())
        }
    }

    private lateinit var activity: MainActivity

    private fun start(): MainViewModel {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity.getViewModel()
    }

    private fun until(text: String): UiNode {
        // Polls up to 500 times, draining the main looper and sleeping 10 ms between checks, so
        // results that arrive in real time rather than looper time can show up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            ComposeView.rootOf(activity).find(text)?.let { return it }
            Thread.sleep(10)
        }
        // On timeout the message carries a dump of the whole tree, showing what was on screen
        // instead.
        throw AssertionError("no \"$text\" in\n" + ComposeView.rootOf(activity).dump())
    }

    private fun click(text: String) {
        until(text)
        ComposeView.rootOf(activity).findClickable(text).click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(zip: String) {
        // Calls the field's change handler directly rather than typing, then presses Find courses.
        ComposeView.rootOf(activity).findKind("field").onValueChange.invoke(zip)
        click("Find courses")
    }

    @Test
    fun onboardingFromZipToDetect() {
        val vm = start()
        // The shadow reads this at lookup time, so it is set before each ZIP is entered. No
        // address must give the error; one address must give the course list.
        GpsTest.ZipShadow.found = emptyList()
        type("00000")
        until("Couldn't look up that ZIP")
        GpsTest.ZipShadow.found = listOf(Address(Locale.US).apply { latitude = 45.003; longitude = -92.947 })
        type("55001")
        until("2 courses within 25 mi")
        until("Alder Creek Golf Club · 2.")
        ComposeView.rootOf(activity).findKind("slider").onValueChange.invoke(7.4f)
        click("Download 2 courses")
        click("Continue")
        assertEquals(OnboardScreen.Detect, vm.screenState.value)
        assertEquals(5, vm.uiState.value.radiusMi)
        assertEquals(2, vm.appGraph.courseStore.mutableIndex.value.size)
    }

    @Test
    fun detectFromAFixToARoundOnItsHole() {
        val vm = start()
        // Standing inside hole 2's tee.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.0045; longitude = -93.003; accuracy = 5f; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        vm.setScreen(OnboardScreen.Detect)
        // Nothing is stored yet: the server's course here is downloaded, then found at the fix.
        click("Download")
        until("Start round")
        click("Search again")
        click("Start round")
        assertEquals(OnboardScreen.Hole, vm.screenState.value)
        assertEquals("Alder Creek Golf Club", vm.roundFlow.value!!.courseName)
        assertEquals(2, vm.roundFlow.value!!.currentHole)
    }
}

/*
 * Covers the Scorecard, sharing, Settings and simulated rounds under Robolectric, with no location
 * permission granted and no server property set. Rounds and courses are put straight into the app
 * graph's stores, and screens are switched through setScreen. Buttons are pressed by label in the
 * recorded node tree, inside a dialog when asked. Most tests first end a saved round through the
 * Sim screen with endRound.
 */
package screens

import androidx.compose.ui.platform.ComposeView
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import app.rallenix.MainActivity
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.course.SettingsState
import app.rallenix.data.CourseMeta
import app.rallenix.ui3.OnboardScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scorecard, sharing, Settings with its history, and a simulated round, through the recorded nodes. */
@RunWith(RobolectricTestRunner::class)
class ScorecardSettingsSimTest {
    /**
     * JUnit makes a new instance per test, so each test gets a freshly built activity and view
     * model.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val vm = activity.getViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun shown() = ComposeView.rootOf(activity)
    private fun click(text: String, inDialog: Boolean = false) {
        (if (inDialog) shown().findKind("dialog") else shown()).findClickable(text).click()
        idle()
    }

    private fun show(screen: OnboardScreen) {
        vm.setScreen(screen)
        idle()
    }

    /** Ends a round of strokes 6 and 3 on pars 4 and 3 through the round dialogs of the Sim screen. */
    private fun endRound(simulated: Boolean) {
        vm.appGraph.roundStore.saveRound(Round(7L, "c", "Pines", 0L, null, simulated, mapOf(1 to 4, 2 to 3), listOf(1, 2),
            mapOf(1 to 6, 2 to 3), emptyMap<Int, LatLon>(), 2, mapOf(1 to 80, 2 to 77)))
        show(OnboardScreen.Sim)
        click("End round")
        click("End round", true)
        assertEquals(OnboardScreen.Scorecard, vm.screenState.value)
    }

    @Test
    fun cardOfAnEndedRound() {
        endRound(false)
        // Strokes 6 + 3 = 9 against pars 4 + 3 = 7 give +2 to par.
        assertTrue(shown().texts().containsAll(listOf("Pines", "9", "+2 to par", "3%")))
    }

    @Test
    fun shareSendsTheCardAndItsText() {
        endRound(false)
        click("Share")
        var started: Intent? = null
        // Each pass takes the next started intent until one is a chooser, for up to 200 passes 10
        // ms apart; earlier intents are consumed and skipped.
        repeat(200) { if (started?.action != Intent.ACTION_CHOOSER) { Thread.sleep(10); idle(); started = shadowOf(activity).nextStartedActivity } }
        // The chooser wraps the actual send intent, which carries the text and the image uri.
        val send = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Pines: 9 strokes · +2 to par", send.getStringExtra(Intent.EXTRA_TEXT))
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://app.rallenix.files/shared/scorecard.png", uri.toString())
        // The uri points at the image written under the activity's cache directory, and that file
        // must not be empty.
        assertTrue(File(activity.cacheDir, "shared/scorecard.png").length() > 0)
    }

    @Test
    fun historyOpensAndDeletesARound() {
        endRound(false)
        show(OnboardScreen.Settings)
        click("Pines")
        assertEquals(OnboardScreen.Scorecard, vm.screenState.value)
        click("Delete round")
        click("Delete", true)
        assertEquals(OnboardScreen.Settings, vm.screenState.value)
        assertNotNull(shown().find("No saved rounds yet."))
    }

    private fun saveHomeZip(zip: String) {
        click("Home ZIP")
        shown().findKind("dialog").findKind("field").onValueChange.invoke(zip)
        click("Save", true)
    }

    @Test
    fun blankHomeZipIsNotSet() {
        show(OnboardScreen.Settings)
        saveHomeZip("55401")
        // Entering only spaces after a saved ZIP must clear it, not store a blank.
        saveHomeZip("  ")
        assertNull(vm.authFlow.value.homeZip)
        assertEquals("Not set", shown().texts().let { it[it.indexOf("Home ZIP") + 1] })
    }

    @Test
    fun settingsOpensOnboardingFromTheHomeZipAndBackReturns() {
        vm.appGraph.settingsStore.update { SettingsState.copy(it, true, null, null, 0, false, 30) }
        show(OnboardScreen.Settings)
        saveHomeZip("55401")
        click("Find more courses")
        assertEquals(OnboardScreen.Onboarding, vm.screenState.value)
        assertEquals("55401", shown().findKind("field").text)
        activity.onBackPressed()
        idle()
        assertEquals(OnboardScreen.Settings, vm.screenState.value)
    }

    @Test
    fun keepScreenOnSetsTheFlagOnTheHoleScreen() {
        show(OnboardScreen.Settings)
        click("Keep screen on")
        show(OnboardScreen.Hole)
        // The setting must reach the window as FLAG_KEEP_SCREEN_ON once the Hole screen shows.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun simulatedRoundEndsWithoutEnteringHistory() {
        val store = vm.appGraph.courseStore
        // The course goes straight into the store's cache and index, so nothing is downloaded; its
        // one hole has a two-point line.
        store.cache["c"] = Course("c", "Pines", emptyList<Any>(), arrayListOf(Hole(1, 4, null, listOf(LatLon(45.0, -93.0), LatLon(45.002, -93.0)), null, emptyList<Any>())), 0L)
        store.mutableIndex.value = listOf(CourseMeta("c", "Pines", LatLon(45.001, -93.0)))
        show(OnboardScreen.Sim)
        click("Pines")
        assertTrue(vm.roundFlow.value!!.simulated)
        // A tap on the Sim map must produce a fix, which is checked next.
        shown().findKind("canvas").onTap!!(V.c_2(a.a_2.o(540f, 540f)))
        assertNotNull(vm.currentFix.value)
        click("End round")
        click("End round", true)
        assertEquals(OnboardScreen.Scorecard, vm.screenState.value)
        // Because the round is simulated, the saved history stays empty.
        assertTrue(vm.appGraph.roundStore.roundsState.value.isEmpty())
        assertNull(vm.roundFlow.value)
    }
}

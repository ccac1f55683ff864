/*
 * Drives MainActivity under Robolectric to check the location-permission prompts, back handling
 * and the volume-up stroke key. Every test goes through start, which builds the activity, can save
 * a round in progress and force a screen. start then idles the main looper so those state changes
 * reach the composed UI. shown reads that UI, and answer replies to the last permission request
 * with the same result for every permission it asked for.
 */
package app.rallenix;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.view.KeyEvent.KEYCODE_VOLUME_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.UiNode;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.rallenix.core.Round;
import app.rallenix.ui3.MainViewModel;
import app.rallenix.ui3.OnboardScreen;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private MainViewModel start(OnboardScreen screen, boolean round) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = activity.getViewModel();
        if (round) {
            // A saved round on holes 1 and 2 with current hole 1 and no strokes yet. It goes
            // through the round store so the view model treats it as a round in progress.
            vm.appGraph.roundStore.saveRound(new Round(1L, "c", "Course", 0L, null, false, Map.of(1, 4), List.of(1, 2), Map.of(), Map.of(), 1, Map.of()));
        }
        if (screen != null) {
            vm.screenState.setValue(screen);
        }
        idle();
        return vm;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private UiNode shown() {
        return ComposeView.rootOf(activity);
    }

    /**
     * Uses the most recent request, so it must be called after the activity has asked; each call
     * idles so the UI reflects the answer.
     */
    private void answer(int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    @Test
    public void freshInstallAsksForLocationOnOnboarding() {
        MainViewModel vm = start(null, false);
        assertEquals(OnboardScreen.Onboarding, vm.screenState.getValue());
        // A fresh install asks for fine and coarse location together from Onboarding.
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // On Onboarding only the system request is made; the in-app rationale text is not drawn.
        assertNull(shown().find("Location, while in use"));
    }

    @Test
    public void rationaleUntilGranted() {
        start(OnboardScreen.Hole, false);
        // On Hole without permission the rationale shows. A denial adds the fallback hint, and a
        // later grant through Allow location removes the rationale.
        assertNotNull(shown().find("Location, while in use"));
        answer(PackageManager.PERMISSION_DENIED);
        assertNotNull(shown().find("If the prompt doesn't appear"));
        shown().findClickable("Allow location").click();
        answer(PackageManager.PERMISSION_GRANTED);
        assertNull(shown().find("Location, while in use"));
    }

    @Test
    public void backGoesWhereResolveScreenSays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        MainViewModel vm = start(OnboardScreen.Settings, true);
        // Back from Settings is consumed and returns to Hole without finishing the activity.
        activity.onBackPressed();
        idle();
        assertEquals(OnboardScreen.Hole, vm.screenState.getValue());
        assertFalse(activity.isFinishing());
        // Back is off on the hole screen, so the system gets it.
        activity.onBackPressed();
        assertEquals(OnboardScreen.Hole, vm.screenState.getValue());
        // The second press reaches the system, which finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeUpAddsOneStrokeOnHoleOnly() {
        MainViewModel vm = start(OnboardScreen.Hole, true);
        // One press plus two repeat events (repeat counts 1 and 2) and the release. Every event is
        // consumed, but the strokes end at 1, so holding the key adds only one stroke.
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KEYCODE_VOLUME_UP, 0);
        assertTrue(activity.onKeyDown(KEYCODE_VOLUME_UP, down));
        assertTrue(activity.onKeyDown(KEYCODE_VOLUME_UP, KeyEvent.changeTimeRepeat(down, 50, 1)));
        assertTrue(activity.onKeyDown(KEYCODE_VOLUME_UP, KeyEvent.changeTimeRepeat(down, 100, 2)));
        assertTrue(activity.onKeyUp(KEYCODE_VOLUME_UP, KeyEvent.changeAction(down, KeyEvent.ACTION_UP)));
        assertEquals(1, vm.roundFlow.getValue().strokesAt(1));
        vm.screenState.setValue(OnboardScreen.Settings);
        // Off the Hole screen the key is not consumed, so the system keeps its volume behaviour
        // and strokes stay at 1.
        assertFalse(activity.onKeyDown(KEYCODE_VOLUME_UP, down));
        assertEquals(1, vm.roundFlow.getValue().strokesAt(1));
    }
}

/*
 * Builds MainActivity under Robolectric and drains the main looper so startup and composition
 * finish. It then prints a dump of the composed UI tree. It asserts nothing, so it fails only if
 * startup throws.
 */
package app.rallenix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric: RalleNixApp, then MainActivity, as Android starts them; prints
 * what the first screen shows. Run with
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(ComposeView.rootOf(activity).dump());
    }
}

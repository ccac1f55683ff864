/*
 * On each run, sets or clears the window's keep-screen-on flag from the setting and the current
 * screen. Leaving Hole or turning the setting off therefore clears the flag.
 */
package hole

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.State
import app.rallenix.course.SettingsState
import app.rallenix.ui3.OnboardScreen
import kotlinx.coroutines.CoroutineScope

/** Keeps the screen on while the hole screen shows, when the setting asks for it; clears it otherwise. */
internal class SettingScreenEffect(
	private val context: Context,
	private val settings: State<SettingsState>,
	private val screenState: State<OnboardScreen>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The context must be an Activity; any other Context fails this cast.
		val window = (context as Activity).window
		if (settings.value.keepScreenOn && screenState.value == OnboardScreen.Hole) {
			window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		} else {
			window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		}
	}
}

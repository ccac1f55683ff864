// Stand-in for activity-compose's BackHandler: while in the composition, Back pressed on the
// activity runs onBack when enabled.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
	val dispatcher = (LocalContext.current as ComponentActivity).onBackPressedDispatcher
	// The callback is added with no lifecycle owner and is removed only when its slot is
	// forgotten; activity-compose ties it to the LocalLifecycleOwner.
	val callback = remember { BackCallback().also { dispatcher.addCallback(it) } }
	callback.isEnabled = enabled
	callback.onBack = onBack
}

private class BackCallback : OnBackPressedCallback(true), RememberObserver {
	var onBack: () -> Unit = {}

	override fun handleOnBackPressed() = onBack()

	override fun onForgotten() = remove()
}

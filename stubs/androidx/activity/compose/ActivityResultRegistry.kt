// Stand-in for activity-compose's rememberLauncherForActivityResult and ManagedActivityResultLauncher,
// for the one contract the code uses (RequestMultiplePermissions, o1.g_2): launch asks the activity
// for the permissions (Robolectric's shadow activity records the request) and the activity's
// onRequestPermissionsResult hands the answer to onResult.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberLauncherForActivityResult(
	contract: o1.g_2,
	onResult: (Map<String, Boolean>) -> Unit,
): ManagedActivityResultLauncher {
	val activity = LocalContext.current as ComponentActivity
	val launcher = remember { ManagedActivityResultLauncher(activity, contract) }
	launcher.onResult = onResult
	return launcher
}

class ManagedActivityResultLauncher(
	private val activity: ComponentActivity,
	private val contract: o1.g_2,
) : RememberObserver {
	internal var onResult: (Map<String, Boolean>) -> Unit = {}
	private val requestCode = activity.register(this)

	fun launch(input: Array<String>) {
		// Always asks the activity; AndroidX answers at once, with no request, when the list is
		// empty or every permission is already granted.
		activity.requestPermissions(input, requestCode)
	}

	fun dispatchResult(permissions: Array<String>, grantResults: IntArray) {
		onResult(contract.parseResult(permissions, grantResults))
	}

	override fun onForgotten() = activity.unregister(requestCode)
}

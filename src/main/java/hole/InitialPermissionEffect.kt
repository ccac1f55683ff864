/*
 * A suspend function of a coroutine scope. It reads the current permission state and launches the
 * location request only when that state is false. The scope goes unused.
 */
package hole

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** On entering the app: asks for location unless it is already allowed. */
internal class InitialPermissionEffect(
	private val launcher: ManagedActivityResultLauncher,
	private val hasPermission: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (!hasPermission.value) launcher.launch(LOCATION_PERMISSIONS)
	}
}

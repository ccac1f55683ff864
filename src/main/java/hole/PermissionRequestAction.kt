/*
 * Holds the one permission array used by both the first request and the retry button, so both
 * launches ask for the same pair.
 */
package hole

import androidx.activity.compose.ManagedActivityResultLauncher

/** Fine and coarse location, asked together so the user can choose either precision. */
internal val LOCATION_PERMISSIONS = arrayOf(
	"android.permission.ACCESS_FINE_LOCATION",
	"android.permission.ACCESS_COARSE_LOCATION",
)

/** "Allow location": asks for location again. */
internal class PermissionRequestAction(
	private val launcher: ManagedActivityResultLauncher
) : () -> Unit {
	override fun invoke() = launcher.launch(LOCATION_PERMISSIONS)
}

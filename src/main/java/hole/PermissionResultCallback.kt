/*
 * Turns the launcher's map of permission to grant into the two flags, which always end up
 * opposite.
 */
package hole

import androidx.compose.runtime.MutableState

/**
 * The answer to the location request. Either precision counts as granted; a refusal marks the
 * request denied, so the rationale adds the note about system Settings.
 */
internal class PermissionResultCallback(
	private val hasPermission: MutableState<Boolean>,
	private val permissionDenied: MutableState<Boolean>,
) : (Map<String, Boolean>) -> Unit {
	override fun invoke(result: Map<String, Boolean>) {
		// An empty map has no true value, so it counts as a refusal.
		hasPermission.value = result.values.any { it }
		permissionDenied.value = !hasPermission.value
	}
}

// Stand-in for activity's ActivityResultContracts.RequestMultiplePermissions (R8 merged the
// contracts into o1.g_2; kind 22 is this one): the answer maps each permission to whether it was
// granted.
package o1

import android.content.pm.PackageManager

class g_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
	/**
	 * Reads arrays directly, whereas the real contract parses a result code and an Intent.
	 */
	fun parseResult(permissions: Array<String>, grantResults: IntArray): Map<String, Boolean> =
		permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) }
}

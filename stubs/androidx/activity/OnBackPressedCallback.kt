// Stand-in for AndroidX's OnBackPressedCallback: handles Back while enabled, until removed.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
	internal var dispatcher: OnBackPressedDispatcher? = null

	abstract fun handleOnBackPressed()

	fun remove() {
		dispatcher?.callbacks?.remove(this)
	}
}

/** Stand-in for AndroidX's OnBackPressedDispatcher: the last added enabled callback gets Back. */
class OnBackPressedDispatcher {
	internal val callbacks = mutableListOf<OnBackPressedCallback>()

	fun addCallback(callback: OnBackPressedCallback) {
		callback.dispatcher = this
		callbacks += callback
	}

	/** False when no callback is enabled, so the activity handles Back itself. */
	fun onBackPressed(): Boolean {
		val callback = callbacks.lastOrNull { it.isEnabled } ?: return false
		callback.handleOnBackPressed()
		return true
	}
}

// Stand-in for Compose's RememberObserver: a remembered value told when it leaves the composition.
package androidx.compose.runtime

/**
 * Has only onForgotten; Compose's also has onRemembered and onAbandoned.
 */
interface RememberObserver {
	fun onForgotten()
}

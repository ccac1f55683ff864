/*
 * Sets a drag offset back to 0 when the drag is cancelled, so no partial swipe is left.
 */
package app.rallenix.round

import androidx.compose.runtime.MutableFloatState

/** A cancelled hole-swipe drag snaps back. */
internal class DragCancelCallback(private val offset: MutableFloatState) : () -> Unit {
    override fun invoke() {
        offset.floatValue = 0f
    }
}

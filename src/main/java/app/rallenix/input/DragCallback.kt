/*
 * Adds each drag step's movement to a shared offset, so the offset holds the total since it was
 * last reset; DragCancelCallback sets such an offset back to 0.
 */
package app.rallenix.input

import androidx.compose.runtime.MutableFloatState

/** One step of a hole-swipe drag: its sideways part moves the offset. */
internal class DragCallback(private val offset: MutableFloatState) : (Any?, V.c_2) -> Unit {
    override fun invoke(change: Any?, dragAmount: V.c_2) {
        offset.floatValue += V.c_2.e(dragAmount.a_3)
    }
}

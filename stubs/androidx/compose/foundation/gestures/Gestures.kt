// Stand-in for Compose's gesture detectors. Each gives its node its handlers (a tap detector onTap,
// called with the tap's V.c_2 Offset; a drag detector onDragStart, onDrag and onDragEnd; a transform
// detector onTransform), so that a run or a test taps, drags (UiNode.drag) or pinches (UiNode.pinch)
// that node; long presses are not recorded. Each then waits until its pointer input is cancelled.
// Handlers are typed with Any? results so that the app's Java function objects fit.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.awaitCancellation

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.detectTapGestures(
    onLongPress: ((V.c_2) -> Any?)? = null,
    onTap: ((V.c_2) -> Any?)? = null,
) {
    if (onTap != null) {
        node.onTap = onTap as (Any?) -> Any?
    }
    awaitCancellation()
}

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (V.c_2) -> Any? = {},
    onDragEnd: () -> Any? = {},
    onDragCancel: () -> Any? = {},
    onDrag: (Any?, V.c_2) -> Any?,
) {
    // onDragCancel is never recorded, so a cancelled drag calls nothing here, unlike Compose,
    // which calls it when a drag is cancelled.
    node.onDragStart = onDragStart as (Any?) -> Any?
    node.onDrag = onDrag as (Any?, Any?) -> Any?
    node.onDragEnd = onDragEnd
    awaitCancellation()
}

@Suppress("UNCHECKED_CAST")
suspend fun PointerInputScope.detectTransformGestures(
    onGesture: (V.c_2, V.c_2, Float, Float) -> Any?,
) {
    node.onTransform = onGesture as (Any?, Any?, Any?, Any?) -> Any?
    awaitCancellation()
}

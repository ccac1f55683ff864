// Stand-in for Compose's gesture detectors. A tap detector gives its node onTap (a run or a test
// calls it with the tap's V.c_2 Offset); the others record nothing, as the recorded tree has no
// long presses, drags or pinches. Each then waits until its pointer input is cancelled. Handlers
// are typed with Any? results so that the app's Java function objects fit.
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

suspend fun PointerInputScope.detectDragGestures(
    onDragStart: (V.c_2) -> Any? = {},
    onDragEnd: () -> Any? = {},
    onDragCancel: () -> Any? = {},
    onDrag: (Any?, V.c_2) -> Any?,
) {
    awaitCancellation()
}

suspend fun PointerInputScope.detectTransformGestures(
    onGesture: (V.c_2, V.c_2, Float, Float) -> Any?,
) {
    awaitCancellation()
}

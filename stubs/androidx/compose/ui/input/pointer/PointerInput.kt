// Stand-in for Compose's pointer input: PointerInputScope and SuspendPointerInputElement (what
// Modifier.pointerInput makes). Recording a node starts the element's handler on a scope bound to
// that node; the gesture detectors (androidx.compose.foundation.gestures) give the node their
// handlers and then wait, as the real ones wait for pointer events.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

interface PointerInputScope {
    /** Stand-in only: the recorded node the pointer input belongs to. */
    val node: UiNode
}

class SuspendPointerInputElement(
    val key1: Any?,
    val key2: Any?,
    val keys: Array<out Any?>?,
    val pointerInputHandler: suspend PointerInputScope.() -> Unit,
) : Modifier.Element {
    override fun record(node: UiNode) {
        val scope = object : PointerInputScope {
            override val node = node
        }
        // The keys are stored but never compared, so every record starts the handler again,
        // whereas Compose restarts the handler only when a key changes.
        pointerInputHandler.startCoroutine(scope, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}

package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SessionStarter(
    private val scaleState: D.h0,
    private val sizeState: D.e0_2,
    private val offsetState: D.e0_2
) : U1.e_2 {
    suspend fun run(scope: PointerInputScope) {
        // Pan, zoom and rotation all reach one MapViewState; this suspends until the scope is
        // cancelled.
        scope.detectTransformGestures(
            onGesture = MapViewState(scaleState, offsetState, sizeState)
        )
    }

    // MapOverlay gives this to pointerInput as its suspend block, called with (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun d(first: Any?, second: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(first as PointerInputScope, second as Continuation<Unit>)
}

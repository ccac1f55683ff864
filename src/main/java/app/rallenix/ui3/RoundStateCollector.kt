/*
 * Detects drag gestures for the Hole screen, wiring start, drag, cancel and end callbacks that all
 * share resumeState; only the end callback, RoundActionTask.HoleSwipe, also gets the view model. d
 * starts run directly in the caller's continuation and returns its result or the suspended marker.
 */
package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.rallenix.input.DragCallback
import app.rallenix.location.RoundActionTask
import app.rallenix.round.DragCancelCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class RoundStateCollector(
    private val resumeState: D.h0,
    private val repository: MainViewModel
) : U1.e_2 {
    suspend fun run(scope: PointerInputScope) {
        // Suspends until the pointer scope is cancelled, reacting to each drag as it arrives.
        scope.detectDragGestures(
            onDragStart = DispatchLambda(2, resumeState),
            onDragEnd = RoundActionTask.HoleSwipe(repository, resumeState),
            onDragCancel = DragCancelCallback(resumeState),
            onDrag = DragCallback(resumeState)
        )
    }

    // The Hole screen gives this to pointerInput as its suspend block, called with (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun d(first: Any?, second: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(first as PointerInputScope, second as Continuation<Unit>)
}

package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.rallenix.gps.DragEndCallback
import app.rallenix.input.DragCallback
import app.rallenix.round.DragCancelCallback

private class RoundStateCollector(
    private val resumeState: D.h0,
    private val repository: CourseViewModel
) {
    suspend fun run(scope: PointerInputScope) {
        // detectDragGestures suspends until this pointer-input scope is cancelled, so run only
        // ends by cancellation.
        scope.detectDragGestures(
            onDragStart = GestureCallback(2, resumeState),
            onDragEnd = DragEndCallback(repository, 1, resumeState),
            onDragCancel = DragCancelCallback(1, resumeState),
            onDrag = DragCallback(1, resumeState)
        )
    }
}

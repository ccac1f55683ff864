package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private class SessionStarter(
    private val resumeState: D.h0,
    private val statusState: MutableState<*>,
    private val courseState: MutableState<*>
) {
    suspend fun run(scope: PointerInputScope) {
        // Pan, zoom and rotation all reach one TransformHandler; this suspends until the scope is
        // cancelled.
        scope.detectTransformGestures(
            onGesture = TransformHandler(resumeState, statusState, courseState)
        )
    }
}

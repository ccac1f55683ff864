/*
 * Waits for tap gestures in the given pointer scope, handing long presses to a DispatchLambda
 * built from onLongPress.
 */
package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

private class CourseLoadTask(
    private val onLongPress: () -> Unit
) {
    suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = DispatchLambda(3, onLongPress))
    }
}

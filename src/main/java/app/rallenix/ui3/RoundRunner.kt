package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import geo.MapProjection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class RoundRunner(
    private val onPick: U1.c_2?,
    private val projection: MapProjection,
    private val mapWidth: Double,
    private val mapHeight: Double,
    private val sizeState: D.e0_2,
    private val scaleState: D.h0,
    private val offsetState: D.e0_2
) : U1.e_2 {
    suspend fun run(scope: PointerInputScope) {
        // mapWidth and mapHeight are fixed at construction, so every tap is handled with these
        // same values until this scope is cancelled.
        scope.detectTapGestures(
            onTap = MapTapHandler(onPick, projection, mapWidth, mapHeight, sizeState, scaleState, offsetState)
        )
    }

    // MapOverlay gives this to pointerInput as its suspend block, called with (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun d(first: Any?, second: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(first as PointerInputScope, second as Continuation<Unit>)
}

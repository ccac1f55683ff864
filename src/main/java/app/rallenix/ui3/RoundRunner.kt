package app.rallenix.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.rallenix.core.LatLon
import app.rallenix.location.SingleLocationFetch

private class RoundRunner(
    private val onPick: (LatLon) -> Unit,
    private val locationSource: SingleLocationFetch,
    private val latitude: Double,
    private val longitude: Double,
    private val statusState: MutableState<*>,
    private val resumeState: D.h0,
    private val courseState: MutableState<*>
) {
    suspend fun run(scope: PointerInputScope) {
        // latitude and longitude are fixed at construction, so every tap is handled with these
        // same values until this scope is cancelled.
        scope.detectTapGestures(
            onTap = TapHandler(onPick, locationSource, latitude, longitude, statusState, resumeState, courseState)
        )
    }
}

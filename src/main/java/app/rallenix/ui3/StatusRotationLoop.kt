package app.rallenix.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class StatusRotationLoop(
    private val gpsReadyState: MutableState<Boolean>,
    private val courseIndexState: MutableIntState
) {
    /**
     * Returns Nothing because only cancellation of the calling coroutine ends the loop.
     */
    suspend fun run(): Nothing {
        delay(2500L)
        gpsReadyState.value = true
        delay(7000L)
        // Advance to the next quote every seven seconds, wrapping around.
        while (true) {
            // Modulo wraps the index, e.g. with five quotes, 4 becomes 0.
            courseIndexState.intValue = (courseIndexState.intValue + 1) % QuoteCards.QUOTES.size
            delay(7000L)
        }
    }
}

package app.rallenix.ui3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

internal class StatusRotationLoop(
    private val gpsReadyState: MutableState<Any?>,
    private val courseIndexState: MutableIntState
) : functions.Action2 {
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

    // QuoteCards gives this to LaunchedEffect as its block, called with (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Nothing>)
}

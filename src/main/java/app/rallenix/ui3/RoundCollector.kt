package app.rallenix.ui3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

internal suspend fun RoundCollector(scope: Flow<Boolean>, viewModel: MainViewModel) {
    val debounceState = viewModel.debounceState
    val elapsed = ElapsedTimeSuspend(3, null)
    // Combines the source with the debounce delay, then keeps only the latest emission.
    val combined = combine(scope, debounceState, elapsed as suspend (Boolean, Long) -> Long)
    val transform = LiveFixes(viewModel)
    // A new combined value cancels the transform still running for the previous one, so stale work
    // never reaches the handler.
    val flow = combined.transformLatest(transform)
    flow.collect(LocationFixHandler(viewModel))
}

package app.rallenix.ui3

import app.rallenix.source.UpdateSource
import app.rallenix.store.Store
import kotlinx.coroutines.flow.transformLatest

internal suspend fun RoundCollector(scope: UpdateSource, viewModel: MainViewModel) {
    val debounceState = viewModel.debounceState
    val elapsed = ElapsedTimeSuspend(3, null)
    // Combines the source with the debounce delay, then keeps only the latest emission.
    val combined = Store(scope, debounceState, elapsed)
    val transform = j2.k_2(null, viewModel)
    // A new combined value cancels the transform still running for the previous one, so stale work
    // never reaches the handler.
    val flow = combined.transformLatest(transform)
    flow.collect(LocationFixHandler(viewModel))
}

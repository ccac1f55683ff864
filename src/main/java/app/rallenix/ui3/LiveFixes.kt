/*
 * Streams fixes from the app's location provider at a given interval; LocationUpdatesFlow does its
 * work inside the callbackFlow's producer scope.
 */
package app.rallenix.ui3

import app.rallenix.location.Fix
import app.rallenix.location.LocationUpdatesFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

/** RoundCollector's transformLatest block: the live fixes at the given interval. */
internal class LiveFixes(private val viewModel: MainViewModel) : suspend (FlowCollector<Fix>, Long) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Fix>, intervalMs: Long) {
        // Under transformLatest, a new interval cancels this call, ending this callbackFlow's
        // collection before the next one starts.
        collector.emitAll(callbackFlow { LocationUpdatesFlow(intervalMs, viewModel.appGraph.locationProvider)(this) })
    }
}

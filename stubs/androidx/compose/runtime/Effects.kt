// Stand-in for Compose's remember, LaunchedEffect, collectAsState and rememberCoroutineScope. Kotlin calls pass no keys, so
// their slots are found by the place in the code they are made from (Composer.remember).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun <T> remember(calculation: () -> T): T = Composer.current().remember(emptyArray(), calculation)

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
	launched(arrayOf(key1), block)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
	launched(arrayOf(key1, key2), block)
}

private fun launched(keys: Array<Any?>, block: suspend CoroutineScope.() -> Unit) {
	val composer = Composer.current()
	// The job starts during the run that remembers it, not after changes are applied as in
	// Compose; a key change cancels the old job only when setSlot forgets it.
	composer.remember(keys) { launchEffect(composer.scope, block) }
}

/** Launches an effect block in the composition's scope; forgetting the result cancels it. */
@Suppress("UNCHECKED_CAST")
fun launchEffect(scope: CoroutineScope, block: Any): RememberObserver {
	val job: Job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
	return object : RememberObserver {
		override fun onForgotten() = job.cancel()
	}
}

@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> {
	val state = remember { mutableStateOf(value) }
	LaunchedEffect(this) { collect { state.value = it } }
	return state
}

/** The composition's scope, cancelled when the composition ends. */
@Composable
fun rememberCoroutineScope(): CoroutineScope = Composer.current().scope

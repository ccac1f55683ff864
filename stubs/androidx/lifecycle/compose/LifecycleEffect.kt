// Stand-in for lifecycle-runtime-compose's LifecycleResumeEffect and
// LifecyclePauseOrDisposeEffectResult: effects run on every resume of the activity (at once if it
// is resumed), and their result runs on pause or when the effect leaves the composition.
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

interface LifecyclePauseOrDisposeEffectResult {
	fun runPauseOrOnDisposeEffect()
}

@Composable
fun LifecycleResumeEffect(key1: Any?, effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult) {
	// The owner here is the context cast to LifecycleOwner, while lifecycle-runtime-compose takes
	// LocalLifecycleOwner.current unless an owner is passed.
	val lifecycle = (LocalContext.current as LifecycleOwner).lifecycle
	Composer.current().remember(arrayOf(key1, lifecycle)) { ResumeEffect(lifecycle, effects) }
}

private class ResumeEffect(
	private val lifecycle: Lifecycle,
	private val effects: LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult,
) : LifecycleEventObserver, RememberObserver {
	private var onPause: LifecyclePauseOrDisposeEffectResult? = null

	init {
		lifecycle.addObserver(this)
	}

	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_RESUME) onPause = LifecycleResumePauseEffectScope(lifecycle).effects() else pause()
	}

	override fun onForgotten() {
		lifecycle.removeObserver(this)
		pause()
	}

	private fun pause() {
		onPause?.runPauseOrOnDisposeEffect()
		onPause = null
	}
}

// Stand-in for lifecycle's Lifecycle (with LifecycleRegistry's handleLifecycleEvent), LifecycleOwner
// and LifecycleEventObserver. Only resume and pause are told: that is all the code observes.
package androidx.lifecycle

class Lifecycle(private val owner: LifecycleOwner) {
	enum class Event { ON_RESUME, ON_PAUSE }

	private val observers = mutableListOf<LifecycleEventObserver>()
	private var resumed = false

	/** An observer added while resumed is told ON_RESUME at once. */
	fun addObserver(observer: LifecycleEventObserver) {
		observers += observer
		if (resumed) observer.onStateChanged(owner, Event.ON_RESUME)
	}

	fun removeObserver(observer: LifecycleEventObserver) {
		observers -= observer
	}

	fun handleLifecycleEvent(event: Lifecycle.Event) {
		resumed = event == Event.ON_RESUME
		observers.toList().forEach { it.onStateChanged(owner, event) }
	}
}

interface LifecycleOwner {
	val lifecycle: Lifecycle
}

fun interface LifecycleEventObserver {
	fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

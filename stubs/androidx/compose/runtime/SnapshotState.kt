// Stand-in for Compose's State, MutableState, MutableFloatState, MutableIntState, mutableStateOf and
// mutableFloatStateOf. No snapshots: a state holds its value, and a change runs again every
// composition that read it (on the main looper).
package androidx.compose.runtime

import java.util.Collections
import java.util.WeakHashMap

interface State<out T> {
	val value: T
}

interface MutableState<T> : State<T> {
	override var value: T
}

interface MutableFloatState : MutableState<Float> {
	var floatValue: Float
}

interface MutableIntState : MutableState<Int> {
	var intValue: Int
}

/** The compositions that read a state, so that writing it can run them again. */
abstract class ObservedState {
	/**
	 * Readers are never removed while the composer lives, so a write reruns a composition that no
	 * longer reads the state; Compose records reads afresh on each recomposition.
	 */
	private val readers: MutableSet<Composer> = Collections.newSetFromMap(WeakHashMap())

	protected fun read() {
		val composer = Composer.current() ?: return
		synchronized(readers) { readers.add(composer) }
	}

	protected fun written() {
		synchronized(readers) { readers.toList() }.forEach { it.invalidate() }
	}
}

/** The one state class: MutableState, and the names the decompiled code gives it. */
internal class SnapshotMutableState(@Volatile private var held: Any?) : ObservedState(), runtime.BooleanState {
	override var value: Any?
		get() {
			read()
			return held
		}
		set(value) {
			if (held != value) {
				held = value
				written()
			}
		}
}

internal class SnapshotMutableFloatState(@Volatile private var held: Float) : ObservedState(), D.h0 {
	override var floatValue: Float
		get() {
			read()
			return held
		}
		set(value) {
			if (held != value) {
				held = value
				written()
			}
		}

	override var value: Float
		get() = floatValue
		set(value) {
			floatValue = value
		}
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value) as MutableState<T>

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatState(value)

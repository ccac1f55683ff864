// Stand-in name for Compose's MutableIntState: new IntState(n) is mutableIntStateOf(n) inlined;
// boxedValue() is State<Int>.value.
package runtime

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ObservedState

class IntState(@Volatile private var held: Int) : ObservedState(), MutableIntState {
	override var intValue: Int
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

	override var value: Int
		get() = intValue
		set(value) {
			intValue = value
		}

	fun boxedValue(): Int = intValue
}

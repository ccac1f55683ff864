// Stand-in name (R8: D.h0) for Compose's MutableFloatState: h() = floatValue, i(v) sets it.
package D

import androidx.compose.runtime.MutableFloatState

interface h0 : MutableFloatState {
	fun h(): Float = floatValue

	fun i(value: Float) {
		floatValue = value
	}
}

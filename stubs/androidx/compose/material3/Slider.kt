// Stand-in for material3's Slider as Kotlin calls it: records a "slider" node with its Float value and
// change handler; the range and steps only shape the track, which the recorded tree does not draw.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UiNode

@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0) {
    val node = Composer.current().addNode(UiNode("slider", null))
    // The value is stored unclamped and changes pass through unsnapped, whereas material3 keeps
    // the value in valueRange and snaps to steps.
    node.value = value
    node.onValueChange = { onValueChange(it as Float) }
}

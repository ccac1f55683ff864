// Stand-in for material3's OutlinedTextField as Kotlin calls it: records a "field" node holding the
// value and the change handler (a run types by calling it), with the label inside.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UiNode

@Composable
fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, label: @Composable (() -> Unit)? = null) {
    val composer = Composer.current()
    val node = composer.openNode(UiNode("field", value))
    node.onValueChange = { onValueChange(it as String) }
    label?.invoke()
    composer.closeNode()
}

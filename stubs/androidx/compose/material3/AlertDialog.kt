// Stand-in for material3's AlertDialog as Kotlin calls it: records a "dialog" node holding the title,
// the text and the buttons. Dismissing by back or outside taps has no counterpart in the recorded tree.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UiNode

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null,
) {
    val composer = Composer.current()
    // The dialog node nests under whatever node is open, not in its own window as in material3.
    composer.openNode(UiNode("dialog", null))
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
    composer.closeNode()
}

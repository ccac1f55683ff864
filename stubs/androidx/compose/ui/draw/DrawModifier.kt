// Stand-in for Compose's Modifier.drawWithContent: recording the node runs onDraw once, as a draw pass would,
// on a content draw scope (k0.B_2) over the node's draws.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode

fun Modifier.drawWithContent(onDraw: k0.B_2.() -> Unit): Modifier = then(object : Modifier.Element {
    override fun record(node: UiNode) = k0.B_2(Y.b_2(node.draws)).onDraw()
})

// Stand-in for Compose's Box, Column, Row and their scopes (RowScope is also the receiver of a
// button's content). A layout records a "layout" node, hands it what its modifier records, and
// records its content inside; there is no measuring or placing.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UiNode

interface BoxScope

interface ColumnScope

interface RowScope

object RowScopeInstance : RowScope

private object BoxScopeInstance : BoxScope

private object ColumnScopeInstance : ColumnScope

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) {
    layout(modifier) { BoxScopeInstance.content() }
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    layout(modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    layout(modifier) { RowScopeInstance.content() }
}

/**
 * Box, Column and Row all record the same "layout" node, so the tree keeps no stacking or
 * direction, which Compose's separate layouts give.
 */
private inline fun layout(modifier: Modifier, content: () -> Unit) {
    val composer = Composer.current()
    modifier.applyTo(composer.openNode(UiNode("layout", null)))
    content()
    composer.closeNode()
}

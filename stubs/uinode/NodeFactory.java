// Stand-in for the type of ComposeUiNode.Constructor under its invented name; k0.j_2 implements it.
package uinode;

import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<UiNode> {
}

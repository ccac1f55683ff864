// Stand-in for the type of a ComposeUiNode property setter (ComposeUiNode.(T) -> Unit) under its invented name; k0.d_2 extends it.
package uinode;

import androidx.compose.ui.platform.UiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<UiNode, Object, Unit> {
}

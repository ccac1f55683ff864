// Stand-in for Compose's ComposeUiNode.Companion under its invented name; k0.e_2 extends it. The inlined
// Layout creates a recorded "layout" node with CONSTRUCTOR and writes its properties through the
// setters: SET_MODIFIER hands the node what the modifier records; the other properties (measure
// policy, composition locals, key hash) have no counterpart in the recorded tree.
package uinode;

import androidx.compose.ui.platform.UiNode;

import kotlin.Unit;

public class UiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = new k0.j_2();
    public static final NodeSetter SET_MODIFIER = (k0.d_2) (node, value) -> {
        ((modifier.UiModifier) value).applyTo(node);
        return Unit.INSTANCE;
    };
    /**
     * Does nothing, as do the two setters sharing it; Compose's setters store these on the node.
     */
    public static final NodeSetter SET_LOCAL_MAP = (k0.d_2) (node, value) -> Unit.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = SET_LOCAL_MAP;
}

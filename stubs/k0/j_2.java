// Stand-in for ComposeUiNode.Constructor (R8 type k0.j_2): makes the recorded node of an inlined Layout.
package k0;

import androidx.compose.ui.platform.UiNode;

public final class j_2 implements uinode.NodeFactory {
    @Override
    public UiNode invoke() {
        return new UiNode("layout", null);
    }
}

// Stand-in for Compose's DelegatableNodeKt (R8 name k0.C_2): r = requireLayoutCoordinates, i =
// findNearestAncestor(traverseKey). The recorded tree has no layout and no modifier-node ancestors.
package k0;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class C_2 {
    /**
     * Gives coordinates even for a detached node, where Compose's requireLayoutCoordinates throws.
     */
    public static LayoutCoordinates r(h_2 node) {
        return new LayoutCoordinates() { };
    }

    public static Object i(h_2 node, Object traverseKey) {
        return null;
    }
}

// Stand-in for Compose's ComposeUiNode (R8 name k0.f); c is its Companion, which holds the node setters (k0.e_2).
package k0;

public interface f extends uinode.UiNode {
    e_2 c = new e_2();
}

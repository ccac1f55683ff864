// Stand-in for the type of a ComposeUiNode property setter (R8 name k0.d_2).
package k0;

public interface d_2 extends uinode.NodeSetter {
}

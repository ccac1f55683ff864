// Stand-in for Compose's ComposeUiNode under its invented name; k0.f extends it. COMPANION is read only
// to initialise the class, as the inlined Layout left it.
package uinode;

public interface UiNode {
    UiNodeSetters COMPANION = k0.f.c;
}

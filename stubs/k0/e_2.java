// Stand-in for Compose's ComposeUiNode.Companion (R8 name k0.e_2), extending its invented name
// uinode.UiNodeSetters: b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals,
// e = SetMeasurePolicy, f = SetCompositeKeyHash.
package k0;

public final class e_2 extends uinode.UiNodeSetters {
    public static final j_2 b = (j_2) CONSTRUCTOR;
    public static final d_2 c = (d_2) SET_MODIFIER;
    public static final d_2 d = (d_2) SET_LOCAL_MAP;
    public static final d_2 e = (d_2) SET_MEASURE_POLICY;
    public static final d_2 f = (d_2) SET_COMPOSITE_KEY_HASH;
}

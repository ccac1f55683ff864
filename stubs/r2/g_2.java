// Stand-in for an R8-merged class (R8 name r2.g_2): H = Compose's TextStyle resolveDefaults; the stand-in
// style needs no resolving.
package r2;

public final class g_2 {
    public static t0.J_2 H(t0.J_2 style, F0.k_2 layoutDirection) {
        return style;
    }
}

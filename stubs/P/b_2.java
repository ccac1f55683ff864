// Stand-in for Compose's Alignment.Companion (R8 name P.b_2): d = TopStart, q = CenterHorizontally. The
// recorded tree has no layout, so an alignment carries nothing.
package P;

public final class b_2 {
    public static final Object d = new Object();
    public static final e_2 q = new e_2();
}

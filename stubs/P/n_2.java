// Stand-in for Compose's Modifier.Node (R8 name P.n_2): d = node (itself), p = isAttached. The recorded
// tree attaches no modifier nodes.
package P;

public abstract class n_2 implements k0.h_2 {
    public final n_2 d = this;
    public boolean p;
}

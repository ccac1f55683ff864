// Stand-in for Compose's LayoutNodeDrawScope, the ContentDrawScope of drawWithContent (R8 name k0.B_2):
// d = its CanvasDrawScope, a = drawContent. The node's content is recorded as its children, so
// drawContent draws nothing more.
package k0;

public final class B_2 implements Y.d_2 {
    public final Y.b_2 d;

    public B_2(Y.b_2 scope) {
        d = scope;
    }

    public void a() {
    }

    @Override
    public long d() {
        return d.d();
    }

    @Override
    public A0.a_2 V() {
        return d.V();
    }

    @Override
    public F0.k_2 getLayoutDirection() {
        return d.getLayoutDirection();
    }
}

// Stand-in for Compose's DrawTransform of a DrawContext (R8 name B0.h_2): z = translate, e = its DrawContext.
package B0;

public final class h_2 {
    public final A0.a_2 e;

    public h_2(A0.a_2 context) {
        e = context;
    }

    public void z(float dx, float dy) {
        e.h().translate(dx, dy);
    }
}

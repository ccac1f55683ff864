// Stand-in for Compose's android Font(resId, weight) factory (R8 name r0.i_2.a).
package r0;

public final class i_2 {
    public static y0.E_2 a(int resId, y0.y_2 weight) {
        return new y0.E_2(resId, weight);
    }
}

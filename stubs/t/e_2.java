// Stand-in for Compose's RoundedCornerShapeKt (R8 name t.e_2): a = RoundedCornerShape(size: Dp).
package t;

public final class e_2 {
    public static d_2 a(float corner) {
        return new d_2(corner);
    }
}

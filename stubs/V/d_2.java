// Stand-in for Compose's Rect (R8 name V.d_2): left, top, right, bottom in px; a = center (a packed Offset).
package V;

public final class d_2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public d_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long a() {
        return a.a_2.o((left + right) / 2, (top + bottom) / 2);
    }
}

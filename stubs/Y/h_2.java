// Stand-in for Compose's Stroke draw style (R8 name Y.h_2): new Y.h_2(width, 0, 30) is Stroke(width = width).
package Y;

public final class h_2 {
    public final float a;

    public h_2(float width, int unused, int mask) {
        a = width;
    }
}

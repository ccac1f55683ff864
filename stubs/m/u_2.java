// Stand-in for Compose's BorderStroke(width: Dp, brush) (R8 name m.u_2).
package m;

public final class u_2 {
    public final float width;
    public final W.N_2 brush;

    public u_2(float width, W.N_2 brush) {
        this.width = width;
        this.brush = brush;
    }
}

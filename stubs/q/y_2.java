// Stand-in for Compose's PaddingValues (R8 name q.y_2), in dp: start, top, end, bottom.
package q;

public final class y_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public y_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

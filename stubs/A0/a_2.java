// Stand-in for Compose's DrawContext (R8 name A0.a_2): n/z = size get/set, h = canvas, d = transform, e = graphicsLayer.
package A0;

import androidx.compose.ui.graphics.Canvas;

public final class a_2 {
    public final B0.h_2 d = new B0.h_2(this);
    public Z.d_2 e;
    private final Canvas canvas;
    private long size;

    public a_2(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long n() {
        return size;
    }

    public void z(long size) {
        this.size = size;
    }

    public Canvas h() {
        return canvas;
    }
}

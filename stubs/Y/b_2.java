// Stand-in for Compose's CanvasDrawScope (R8 name Y.b_2): the draw scope of a recorded canvas. With no
// layout it has the nominal size NOMINAL, 1080 x 1080 px.
package Y;

import java.util.List;

import androidx.compose.ui.graphics.Canvas;

public final class b_2 implements d_2 {
    /** Stand-in only: the nominal canvas size, as a packed Size. */
    public static final long NOMINAL = a.a_2.o(1080f, 1080f);

    private final A0.a_2 context;

    public b_2(List<String> draws) {
        context = new A0.a_2(new Canvas(draws), NOMINAL);
    }

    @Override
    public long d() {
        return context.n();
    }

    @Override
    public A0.a_2 V() {
        return context;
    }

    @Override
    public F0.k_2 getLayoutDirection() {
        // Always Ltr; Compose's CanvasDrawScope reports the direction set for its current draw.
        return F0.k_2.Ltr;
    }
}

// Stand-in for Compose's DrawScope (R8 name Y.d_2): d = size, V = drawContext; the statics are the
// pruned $default bridges of drawPath (t), drawCircle (l) and drawLine (n), which record the call.
package Y;

import androidx.compose.ui.graphics.Canvas;

public interface d_2 extends F0.b_2 {
    long d();

    A0.a_2 V();

    F0.k_2 getLayoutDirection();

    static void t(d_2 scope, W.i_2 path, long color, h_2 style, int mask) {
        Canvas canvas = scope.V().h();
        canvas.record("path " + path.a + (style == null ? " fill " : " stroke w=" + style.a + " ") + Canvas.color(color));
    }

    static void l(d_2 scope, long color, float radius, long center, int mask) {
        Canvas canvas = scope.V().h();
        canvas.record("circle " + canvas.at(center) + " r=" + radius + " " + Canvas.color(color));
    }

    static void n(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Canvas canvas = scope.V().h();
        // The cap is not recorded, though Compose's drawLine paints Butt, Round and Square caps
        // differently.
        canvas.record("line " + canvas.at(start) + " " + canvas.at(end) + " w=" + strokeWidth + " " + Canvas.color(color));
    }
}

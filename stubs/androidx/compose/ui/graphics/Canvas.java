// Stand-in for Compose's Canvas: no pixels; each draw call is recorded as one line in the canvas node's
// draws, its positions moved by the current translation. save (d), restore (a) and clipRect (p) are the
// R8 names the decompiled draw code calls.
package androidx.compose.ui.graphics;

import java.util.ArrayDeque;
import java.util.List;

public final class Canvas {
    private final List<String> draws;
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    private float dx;
    private float dy;

    public Canvas(List<String> draws) {
        this.draws = draws;
    }

    /** save */
    public void d() {
        saved.push(new float[] {dx, dy});
    }

    /** restore */
    public void a() {
        float[] state = saved.pop();
        dx = state[0];
        dy = state[1];
    }

    /** clipRect(left, top, right, bottom, clipOp): the stand-in records no clipping. */
    public void p(float left, float top, float right, float bottom, int clipOp) {
    }

    public void translate(float x, float y) {
        dx += x;
        dy += y;
    }

    /** Stand-in only: records a draw call. */
    public void record(String call) {
        draws.add(call);
    }

    /** Stand-in only: a packed Offset as "x,y" on this canvas. */
    public String at(long offset) {
        return (V.c_2.e(offset) + dx) + "," + (V.c_2.f(offset) + dy);
    }

    /** Stand-in only: a packed Color as #AARRGGBB. */
    public static String color(long color) {
        // Takes the top 32 bits, where Compose packs ARGB for sRGB colours; colours in other
        // colour spaces are packed as half floats and do not print as ARGB.
        return String.format("#%08X", (int) (color >>> 32));
    }
}

// Stand-in for an R8-merged static class (R8 name a.a_2): Compose's Offset(x, y) (o) and foundation
// Canvas (a), with kotlin-stdlib's coerceIn (G), which hands on to the real stdlib.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class a_2 {
    /** Offset(x, y), packed as V.c_2 reads it. */
    public static long o(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Canvas(modifier, onDraw): records a "canvas" node, hands it what the modifier records, then
     * runs onDraw on a scope that records each draw call. There is no layout: the canvas has the
     * nominal size Y.b_2.NOMINAL (1080 x 1080).
     */
    public static void a(P.o_2 modifier, Function1 onDraw, Composer composer, int changed) {
        UiNode node = composer.addNode(new UiNode("canvas", null));
        if (modifier != null) {
            modifier.applyTo(node);
        }
        onDraw.invoke(new Y.b_2(node.draws));
    }

    public static int G(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}

// Stand-in for Compose's MultiParagraph (R8 name t0.n_2): a_3 = intrinsics, d = width, e = height; g =
// paint $default, which records the text at the canvas's current translation.
package t0;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.MultiParagraphIntrinsics;

public final class n_2 {
    public final MultiParagraphIntrinsics a_3;
    public final float d;
    public final float e;

    public n_2(MultiParagraphIntrinsics intrinsics, long constraints, int maxLines, boolean ellipsis) {
        a_3 = intrinsics;
        d = Math.min(intrinsics.c(), F0.a_2.h(constraints));
        e = intrinsics.height;
    }

    public static void g(n_2 paragraph, Canvas canvas, long color, Object shadow, Object decoration, Object drawStyle,
            int blendMode, int mask) {
        // Records the text instead of drawing it, ignoring color, shadow, decoration, draw style
        // and blend mode.
        canvas.record("text \"" + paragraph.a_3.text.text + "\" " + canvas.at(0L));
    }
}

// Stand-in for Compose's MultiParagraphIntrinsics. With no font metrics, a line is measured at a nominal
// 0.6 em per character and 1.2 em high (14 sp when the style has no size), 1 px per sp.
package androidx.compose.ui.text;

import java.util.List;

public final class MultiParagraphIntrinsics {
    public final t0.f text;
    /** Stand-in only: the nominal line height. */
    public final float height;
    private final float width;

    public MultiParagraphIntrinsics(t0.f text, t0.J_2 style, List placeholders, F0.b_2 density,
            y0.m_2 fontFamilyResolver) {
        this.text = text;
        float em = x1.a_2.F(style.fontSize) ? 14f : F0.m_2.c(style.fontSize);
        width = 0.6f * em * text.text.length();
        height = 1.2f * em;
    }

    /** maxIntrinsicWidth */
    public float c() {
        return width;
    }

    /** hasStaleResolvedFonts */
    public boolean b() {
        // This is always false here, while in Compose it turns true once a font that was still
        // loading has been resolved.
        return false;
    }
}

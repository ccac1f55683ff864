// Stand-in for Compose's TextStyle (R8 name t0.J_2; also text.TextStyle, which it extends). a = copy.
package t0;

public final class J_2 extends text.TextStyle {
    public J_2(long color, long fontSize, y0.y_2 fontWeight, y0.q_2 fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int mask) {
        super(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask);
    }

    public static J_2 a(text.TextStyle style, long color, long fontSize, y0.y_2 fontWeight, y0.q_2 fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused1, unused2, mask);
    }
}

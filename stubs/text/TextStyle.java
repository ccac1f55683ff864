// Stand-in for Compose's TextStyle under the name the invented-name files use; t0.J_2 extends it, so
// one style object passes under both names. Only the attributes the code sets are kept.
package text;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final y0.y_2 fontWeight;
    public final y0.q_2 fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;

    /**
     * The pruned $default constructor: a set mask bit leaves that attribute unspecified (bits are
     * TextStyle's parameter indexes: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7
     * letterSpacing, 15 textAlign, 17 lineHeight).
     */
    protected TextStyle(long color, long fontSize, y0.y_2 fontWeight, y0.q_2 fontFamily, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        this.color = (mask & 1) != 0 ? W.r_2.g : color;
        // Unspecified size is 0 here, not Compose's NaN-valued TextUnit.Unspecified; both carry
        // unit type 0.
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? 0L : letterSpacing;
        this.textAlign = (mask & 32768) != 0 ? 0 : textAlign;
        this.lineHeight = (mask & 131072) != 0 ? 0L : lineHeight;
    }

    /** TextStyle.copy $default: a set mask bit keeps the style's own value (same bit indexes). */
    public static t0.J_2 copy(TextStyle style, long color, long fontSize, y0.y_2 fontWeight, y0.q_2 fontFamily,
            long letterSpacing, long lineHeight, Object unused1, Object unused2, int mask) {
        // Ignores the two trailing arguments; Compose's copy also carries every other style
        // attribute.
        return new t0.J_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 32) != 0 ? style.fontFamily : fontFamily,
                (mask & 128) != 0 ? style.letterSpacing : letterSpacing, style.textAlign,
                (mask & 131072) != 0 ? style.lineHeight : lineHeight, 0);
    }
}

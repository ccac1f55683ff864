// Stand-in for Compose's TextLayoutInput (R8 name t0.E_2); f = overflow.
package t0;

import java.util.List;

public final class E_2 {
    public final f text;
    public final J_2 style;
    public final int f;
    public final long constraints;

    /**
     * Drops six arguments that Compose's TextLayoutInput keeps.
     */
    public E_2(f text, J_2 style, List placeholders, int maxLines, boolean softWrap, int overflow, F0.b_2 density,
            F0.k_2 layoutDirection, y0.m_2 fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.f = overflow;
        this.constraints = constraints;
    }
}

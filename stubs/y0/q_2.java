// Stand-in for Compose's FontListFontFamily, what FontFamily(vararg fonts) makes (R8 name y0.q_2).
package y0;

import java.util.List;

public final class q_2 {
    public final List<E_2> fonts;

    /**
     * Accepts an empty list, where Compose's FontListFontFamily throws.
     */
    public q_2(List<E_2> fonts) {
        this.fonts = fonts;
    }
}

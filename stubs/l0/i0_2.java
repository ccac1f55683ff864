// Stand-in for Compose's platform CompositionLocalsKt (R8 name l0.i0_2): i = LocalFontFamilyResolver,
// f = LocalDensity, l = LocalLayoutDirection, each with a plain default (the stand-in loads no fonts
// and lays nothing out).
package l0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i0_2 {
    private static final y0.m_2 RESOLVER = new y0.m_2() { };
    private static final F0.b_2 DENSITY = new F0.b_2() { };
    /**
     * These defaults give plain values, whereas Compose's defaults throw when nothing is provided.
     */
    public static final ProvidableCompositionLocal<y0.m_2> i = CompositionLocalKt.staticCompositionLocalOf(() -> RESOLVER);
    public static final ProvidableCompositionLocal<F0.b_2> f = CompositionLocalKt.staticCompositionLocalOf(() -> DENSITY);
    public static final ProvidableCompositionLocal<F0.k_2> l = CompositionLocalKt.staticCompositionLocalOf(() -> F0.k_2.Ltr);
}

// Stand-in for material3's TypographyKt (R8 name A.m1): a = LocalTypography, whose default styles
// leave every attribute unspecified (the stand-in draws no text).
package A;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import t0.J_2;

public final class m1 {
    /**
     * material3's default instead sets the baseline sizes and weights.
     */
    private static final J_2 PLAIN = new J_2(0L, 0L, null, null, 0L, 0, 0L, -1);
    public static final ProvidableCompositionLocal<l1_2> a = CompositionLocalKt.staticCompositionLocalOf(
            () -> new l1_2(PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN, PLAIN,
                    PLAIN, PLAIN));
}

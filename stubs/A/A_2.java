// Stand-in for material3's ColorSchemeKt (R8 name A.A_2): a = LocalColorScheme; a(scheme, token) =
// fromToken, tokens unboxed to ordinal + 1 of ColorSchemeKeyTokens (10 OnPrimary, 18 OnSurface, 26
// Primary); c = lightColorScheme $default over the eleven roles the app sets (a set mask bit keeps
// the baseline colour).
package A;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class A_2 {
    public static final ProvidableCompositionLocal<y_2> a = CompositionLocalKt.staticCompositionLocalOf(
            () -> c(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1));

    public static long a(y_2 scheme, int token) {
        switch (token) {
            case 10:
                return scheme.onPrimary;
            case 18:
                return scheme.onSurface;
            case 26:
                return scheme.primary;
            // Only three tokens map here, and any other gives W.r_2.g, whereas material3's
            // fromToken returns the scheme's own colour for every token.
            default:
                return W.r_2.g;
        }
    }

    public static y_2 c(long primary, long onPrimary, long secondary, long onSecondary, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline,
            int mask) {
        return new y_2(pick(mask, 0, primary, 0xFF6750A4L), pick(mask, 1, onPrimary, 0xFFFFFFFFL),
                pick(mask, 5, secondary, 0xFF625B71L), pick(mask, 6, onSecondary, 0xFFFFFFFFL),
                pick(mask, 13, background, 0xFFFFFBFEL), pick(mask, 14, onBackground, 0xFF1C1B1FL),
                pick(mask, 15, surface, 0xFFFFFBFEL), pick(mask, 16, onSurface, 0xFF1C1B1FL),
                pick(mask, 17, surfaceVariant, 0xFFE7E0ECL), pick(mask, 18, onSurfaceVariant, 0xFF49454FL),
                pick(mask, 26, outline, 0xFF79747EL));
    }

    private static long pick(int mask, int bit, long given, long baselineArgb) {
        return (mask >> bit & 1) != 0 ? W.H_2.d(baselineArgb) : given;
    }
}

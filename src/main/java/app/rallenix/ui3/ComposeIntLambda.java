/*
 * Re-enters one of two composables with the composer handed to d. Kind 0 passes content as a
 * String to LinearScreensKt.CardThemeBarsGradientToggle; any other kind passes it as a L.a_2
 * lambda to ScorecardComponents.appTheme.
 */
package app.rallenix.ui3;

import app.rallenix.widgets.LinearScreensKt;
import kotlin.Unit;

/** Recomposition entry that re-invokes a composable with updated changed flags. */
public final class ComposeIntLambda implements U1.e_2 {
    public final int kind;
    public final Object content;
    public final int index;
    /**
     * The constructor takes index, kind, content, which is not the field order.
     */
    public ComposeIntLambda(int index, int kind, Object content) { this.kind = kind; this.content = content; this.index = index; }
    @Override public final Object d(Object a, Object b) {
        switch (kind) {
            case 0:
                D.p_2 composer = (D.p_2) a;
                // The second argument of d is ignored. The flags come from index with its lowest
                // bit forced on before passing through D.d_2.T, so index 6 gives 7 and 7 stays 7.
                LinearScreensKt.CardThemeBarsGradientToggle((String) content, composer, D.d_2.T(index | 1));
                return Unit.INSTANCE;
            default:
                composer = (D.p_2) a;
                ScorecardComponents.appTheme((L.a_2) content, composer, D.d_2.T(index | 1));
                return Unit.INSTANCE;
        }
    }
}

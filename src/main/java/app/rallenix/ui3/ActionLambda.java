/*
 * Both kinds return Unit from d(composer, changed flags) and share one guard on the flags. Kind 0
 * casts payload to L.a_2 and calls it with the same composer and 0 as flags. Every other kind
 * casts payload to String and draws it as a single text element.
 */
package app.rallenix.ui3;

import A.e1_2;

import app.rallenix.support.RalleNixUtils;
import kotlin.Unit;

/** Composable content: kind 0 runs the wrapped composable lambda, any other kind draws the stored text. */
public final class ActionLambda implements U1.e_2 {
    public final int kind;
    public final Object payload;
    public ActionLambda(int kind, Object payload) { this.kind = kind; this.payload = payload; }
    @Override public final Object d(Object a, Object b) {
        switch (kind) {
            case 0:
                D.p_2 composer = (D.p_2) a;
                int changed = (Integer) b;
                // Only the two lowest bits of changed are read. With changed = 2 or 6 and
                // composer.D() true, composer.Q() runs and nothing is drawn; with changed = 0 or 1
                // the content is always emitted.
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    L.a_2 innerLambda = (L.a_2) payload;
                    innerLambda.d(composer, 0);
                }
                return Unit.INSTANCE;
            default:
                composer = (D.p_2) a;
                changed = (Integer) b;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The label style copies ScorecardComponents.defaultTextStyle with
                    // surfaceColor and two values from RalleNixUtils.intToPackedFloat (11 and 1).
                    // The style is rebuilt on every draw.
                    t0.J_2 deletingStyle = t0.J_2.a(ScorecardComponents.defaultTextStyle, AppColors.surfaceColor, RalleNixUtils.intToPackedFloat(11), null, null, RalleNixUtils.intToPackedFloat(1), 0L, null, null, 16777084);
                    e1_2.b((String) payload, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, deletingStyle, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}

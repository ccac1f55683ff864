/*
 * Draws one cell of a hole row through c(hole number, composer, changed flags), reading the Round
 * given at construction. Kind 0 shows the par stored for that hole. Any other kind hands the
 * hole's strokes and par to CourseScreensKt.HoleNumberBadge.
 */
package app.rallenix.ui3;

import A.e1_2;

import app.rallenix.core.Round;
import app.rallenix.support.RalleNixUtils;
import app.rallenix.ui2.CourseScreensKt;
import kotlin.Unit;

/** Per-hole composable content: kind 0 draws the hole's par text, otherwise the strokes badge. */
public final class HoleLabelLambda implements U1.f {
    public final int kind;
    public final Round round;
    public HoleLabelLambda(Round round, int kind) { this.kind = kind; this.round = round; }
    @Override public final Object c(Object a, Object b, Object c) {
        switch (kind) {
            case 0:
                int holeKey = (Integer) a;
                D.p_2 composer = (D.p_2) b;
                int changed = (Integer) c;
                // If bits 1 and 2 of changed are both clear, composer.e(holeKey) picks which one
                // is set: 4 when true, 2 when false. The 19 mask then lets only a result of 18,
                // with composer.D() true, skip drawing.
                if ((changed & 6) == 0) {
                    changed |= composer.e(holeKey) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    // A hole missing from round.pars yields null and shows as an empty string; a
                    // par of 4 shows as 4.
                    Integer par = (Integer) round.pars.get(Integer.valueOf(holeKey));
                    t0.J_2 packed = ScorecardComponents.textStyleWithColor(RalleNixUtils.intToPackedFloat(15), AppColors.primaryColor, 2);
                    e1_2.b(par != null ? par.toString() : "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, packed, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            default:
                holeKey = (Integer) a;
                composer = (D.p_2) b;
                changed = (Integer) c;
                if ((changed & 6) == 0) {
                    changed |= composer.e(holeKey) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    int strokes = round.strokesAt(holeKey);
                    // The par may be null here and is passed to HoleNumberBadge as is.
                    CourseScreensKt.HoleNumberBadge(strokes, (Integer) round.pars.get(holeKey), composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}

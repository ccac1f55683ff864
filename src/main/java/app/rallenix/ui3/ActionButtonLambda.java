/*
 * Holds the arguments of one outlinedButton call and, when d is invoked with a composer, calls
 * ScorecardComponents.outlinedButton again with them; outlinedButton itself creates such an
 * instance and stores it on the scope returned by composer.v().
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class ActionButtonLambda implements U1.e_2 {
    public final String text;
    public final U1.a_2 onClick;
    public final P.o_2 modifier;
    public final long color;
    public final int changed;
    public final int defaultMask;

    public ActionButtonLambda(String text, U1.a_2 onClick, P.o_2 modifier, long color, int changed, int defaultMask) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        D.p_2 composer = (D.p_2) composerArg;
        // Bit 1 is set on the stored changed value before D.d_2.T, and the changedArg passed to d
        // is never read.
        int changed = D.d_2.T(this.changed | 1);
        long color = this.color;
        int defaultMask = this.defaultMask;
        ScorecardComponents.outlinedButton(text, onClick, modifier, color, composer, changed, defaultMask);
        return Unit.INSTANCE;
    }
}

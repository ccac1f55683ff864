/*
 * Holds the arguments of one primaryButton or textButton call and replays it when d is invoked.
 * Kind 0 calls primaryButton and any other kind calls textButton, each with the stored text,
 * onClick, modifier, enabled and defaultMask.
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class TextButtonLambda implements U1.e_2 {
    public final int kind;
    public final String text;
    public final U1.a_2 onClick;
    public final P.o_2 modifier;
    /**
     * Holds enabled as it stood after the button method applied its default, while defaultMask
     * still carries the caller's default bit.
     */
    public final boolean enabled;
    public final int changed;
    public final int defaultMask;

    public TextButtonLambda(String text, U1.a_2 onClick, P.o_2 modifier, boolean enabled, int changed,
            int defaultMask, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    // In both branches, bit 1 is set on the stored changed before D.d_2.T, and the
                    // changedArg passed to d is ignored.
                    int changed = D.d_2.T(this.changed | 1);
                    boolean enabled = this.enabled;
                    int defaultMask = this.defaultMask;
                    ScorecardComponents.primaryButton(text, onClick, modifier, enabled, composer, changed, defaultMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    D.p_2 composer = (D.p_2) composerArg;
                    int changed = D.d_2.T(this.changed | 1);
                    boolean enabled = this.enabled;
                    int defaultMask = this.defaultMask;
                    ScorecardComponents.textButton(text, onClick, modifier, enabled, composer, changed, defaultMask);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Restart block for two composables that take only a modifier. Kind 0 re-invokes
 * QuoteCards.ShowQuote, which installs this block with kind 0, and any other kind re-invokes
 * ScorecardComponents.divider. Both pass back the captured modifier and the stored flags with
 * their lowest bit set.
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class ModifierComposable implements functions.Action2 {
    public final int kind;
    public final int changedBits;
    public final modifier.UiModifier modifier;

    /**
     * The constructor takes the flags before the kind.
     */
    public ModifierComposable(modifier.UiModifier uiModifier, int i, int i2) {
        this.kind = i2;
        this.modifier = uiModifier;
        this.changedBits = i;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                modifier.UiModifier uiModifier = this.modifier;
                ((Integer) obj2).getClass();
                int i = this.changedBits;
                QuoteCards.ShowQuote(uiModifier, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                modifier.UiModifier uiModifier2 = this.modifier;
                ((Integer) obj2).getClass();
                int i2 = this.changedBits;
                // divider takes its own modifier and composer types, so both arguments are cast
                // here, and a mismatch throws ClassCastException.
                ScorecardComponents.divider((P.o_2) uiModifier2, (D.p_2) obj, runtime.ComposeNodeKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}

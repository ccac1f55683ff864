/*
 * Re-runs RoundUtils.GreenSelector with the arguments captured at construction, taking the
 * composer as obj and the changed flags as obj2. All four kinds take the same path, so kind does
 * not affect what is drawn.
 */
package app.rallenix.ui3;

import app.rallenix.ui.RoundUtils;
import kotlin.Unit;

public final class HoleStepComposable implements functions.Action2 {
    public final int kind;
    public final int changedBits;
    public final functions.Action onNext;
    public final functions.Action onPrev;
    public final HoleUi holeUi;

    /**
     * The parameter order differs from the field order: the flags come before the kind, and the
     * two actions are stored as onPrev and then onNext.
     */
    public HoleStepComposable(HoleUi holeUi, functions.Action action1, functions.Action action2, int i, int i2) {
        this.kind = i2;
        this.holeUi = holeUi;
        this.onPrev = action1;
        this.onNext = action2;
        this.changedBits = i;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // In every branch the boxed Integer is unboxed only for its type check; its value is
            // not used.
            case 0:
                ((Integer) obj2).intValue();
                functions.Action action = this.onPrev;
                functions.Action action2 = this.onNext;
                int i = this.changedBits;
                // The lowest bit is set on the stored flags before they go through
                // updateChangedFlags, the same step that TextButtonComposable and
                // ModifierComposable take.
                RoundUtils.GreenSelector(this.holeUi, action, action2, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                functions.Action action3 = this.onPrev;
                functions.Action action4 = this.onNext;
                int i2 = this.changedBits;
                RoundUtils.GreenSelector(this.holeUi, action3, action4, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                functions.Action action5 = this.onPrev;
                functions.Action action6 = this.onNext;
                int i3 = this.changedBits;
                RoundUtils.GreenSelector(this.holeUi, action5, action6, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                functions.Action action7 = this.onPrev;
                functions.Action action8 = this.onNext;
                int i4 = this.changedBits;
                RoundUtils.GreenSelector(this.holeUi, action7, action8, (runtime.Composer) obj, runtime.ComposeNodeKt.updateChangedFlags(i4 | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Writes a fixed Boolean into a captured state when invoked, with the kind alone deciding the
 * value. Kinds 0, 3 and 7 write true, and kinds 1, 2, 4, 5, 6 and any other value write false, so
 * an instance sets the flag and never toggles it.
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class SetFlagAction implements functions.Action {
    /**
     * ButtonRowComposable uses 2, 5 and 8, all of which write false; 8 reaches the default branch.
     */
    public final int kind;
    public final runtime.BooleanState flag;

    public SetFlagAction(runtime.BooleanState booleanState, int i) {
        this.kind = i;
        this.flag = booleanState;
    }

    @Override // functions.Action
    public final Object invoke() {
        // Each case does a single setValue and returns Unit; none reads the current value first.
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                runtime.BooleanState booleanState = this.flag;
                booleanState.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                runtime.BooleanState booleanState2 = this.flag;
                booleanState2.setValue(bool2);
                return Unit.INSTANCE;
            case 2:
                Boolean bool3 = Boolean.FALSE;
                runtime.BooleanState booleanState3 = this.flag;
                booleanState3.setValue(bool3);
                return Unit.INSTANCE;
            case 3:
                Boolean bool4 = Boolean.TRUE;
                runtime.BooleanState booleanState4 = this.flag;
                booleanState4.setValue(bool4);
                return Unit.INSTANCE;
            case 4:
                Boolean bool5 = Boolean.FALSE;
                runtime.BooleanState booleanState5 = this.flag;
                booleanState5.setValue(bool5);
                return Unit.INSTANCE;
            case 5:
                Boolean bool6 = Boolean.FALSE;
                runtime.BooleanState booleanState6 = this.flag;
                booleanState6.setValue(bool6);
                return Unit.INSTANCE;
            case 6:
                Boolean bool7 = Boolean.FALSE;
                runtime.BooleanState booleanState7 = this.flag;
                booleanState7.setValue(bool7);
                return Unit.INSTANCE;
            case 7:
                Boolean bool8 = Boolean.TRUE;
                runtime.BooleanState booleanState8 = this.flag;
                booleanState8.setValue(bool8);
                return Unit.INSTANCE;
            // The default covers 8 and any value not listed, negatives included.
            default:
                Boolean bool10 = Boolean.FALSE;
                runtime.BooleanState booleanState10 = this.flag;
                booleanState10.setValue(bool10);
                return Unit.INSTANCE;
        }
    }
}

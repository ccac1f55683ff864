/*
 * Draws one of three dialog buttons, chosen by kind, and wires each one to a remembered
 * SetFlagAction that sets the shared flag to false when pressed. Kind 0 pairs that action with
 * DialogLambdas.roundDialogLambda. Kind 1 pairs it with RoundLambdas.cancelButtonLambda, and any
 * other kind with ButtonLambdas.dismissButtonLambda. The three branches build SetFlagAction with
 * kinds 2, 5 and 8, and all three of those write false.
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class ButtonRowComposable implements functions.Action2 {
    /**
     * Selects the branch in invoke; 0 and 1 are matched, and every other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * The state that the pressed button's SetFlagAction writes false into.
     */
    public final runtime.BooleanState flag;

    public ButtonRowComposable(runtime.BooleanState booleanState, int i) {
        this.kind = i;
        this.flag = booleanState;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 the boxed changed flags; each branch returns Unit.
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer reports that it may
                // skip, nothing is emitted and the group is skipped.
                if ((intValue & 3) == 2 && ((runtime.Composer) obj).getSkipping()) {
                    ((runtime.Composer) obj).skipToGroupEnd();
                } else {
                    ((runtime.Composer) obj).startReplaceGroup(-524738011);
                    // The action is created only while the slot still holds the EMPTY sentinel,
                    // which means on the first pass; later passes reuse it, so it keeps the flag
                    // it was first built with.
                    Object remembered = ((runtime.Composer) obj).rememberedValue();
                    runtime.MutableStatePolicy mutableStatePolicy = runtime.ComposerSentinels.EMPTY;
                    if (remembered == mutableStatePolicy) {
                        remembered = new SetFlagAction(this.flag, 2);
                        ((runtime.Composer) obj).updateRememberedValue(remembered);
                    }
                    functions.Action action = (functions.Action) remembered;
                    ((runtime.Composer) obj).endGroup(false);
                    // Only the remembered action and the content lambda differ between branches;
                    // every other argument is the same in all three.
                    A.o0_2.e(action, null, false, null, null, null, null, null, null, DialogLambdas.roundDialogLambda, (runtime.Composer) obj, 805306374);
                }
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((runtime.Composer) obj).getSkipping()) {
                    ((runtime.Composer) obj).skipToGroupEnd();
                } else {
                    ((runtime.Composer) obj).startReplaceGroup(1414146690);
                    Object remembered2 = ((runtime.Composer) obj).rememberedValue();
                    runtime.MutableStatePolicy mutableStatePolicy2 = runtime.ComposerSentinels.EMPTY;
                    if (remembered2 == mutableStatePolicy2) {
                        remembered2 = new SetFlagAction(this.flag, 5);
                        ((runtime.Composer) obj).updateRememberedValue(remembered2);
                    }
                    functions.Action action2 = (functions.Action) remembered2;
                    ((runtime.Composer) obj).endGroup(false);
                    A.o0_2.e(action2, null, false, null, null, null, null, null, null, RoundLambdas.cancelButtonLambda, (runtime.Composer) obj, 805306374);
                }
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((runtime.Composer) obj).getSkipping()) {
                    ((runtime.Composer) obj).skipToGroupEnd();
                } else {
                    ((runtime.Composer) obj).startReplaceGroup(1728697356);
                    Object remembered3 = ((runtime.Composer) obj).rememberedValue();
                    runtime.MutableStatePolicy mutableStatePolicy3 = runtime.ComposerSentinels.EMPTY;
                    if (remembered3 == mutableStatePolicy3) {
                        // SetFlagAction has no case 8, so this kind falls to its default branch,
                        // which also writes false.
                        remembered3 = new SetFlagAction(this.flag, 8);
                        ((runtime.Composer) obj).updateRememberedValue(remembered3);
                    }
                    functions.Action action3 = (functions.Action) remembered3;
                    ((runtime.Composer) obj).endGroup(false);
                    A.o0_2.e(action3, null, false, null, null, null, null, null, null, ButtonLambdas.dismissButtonLambda, (runtime.Composer) obj, 805306374);
                }
                return Unit.INSTANCE;
        }
    }
}

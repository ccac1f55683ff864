/*
 * Draws one of two dialog buttons whose click runs a RoundDeleteAction on the view model. Kind 0
 * uses RoundDeleteAction kind 0, which ends and keeps the current round and opens the scorecard,
 * and shows DialogLambdas.roundHistoryLambda as content. Any other kind uses RoundDeleteAction
 * kind 1, which drops the current round and returns to detection, with
 * ButtonLambdas.discardButtonLambda.
 */
package app.rallenix.ui3;

import kotlin.Unit;

public final class DetectDialogComposable implements functions.Action2 {
    /**
     * Only 0 is matched; every other value takes the discard branch.
     */
    public final int kind;
    /**
     * Dialog flag; both RoundDeleteAction kinds set it to false before doing anything else.
     */
    public final runtime.BooleanState flag;
    public final MainViewModel screen;

    public DetectDialogComposable(MainViewModel mainViewModel, runtime.BooleanState booleanState, int i) {
        this.kind = i;
        this.screen = mainViewModel;
        this.flag = booleanState;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as ButtonRowComposable: low two bits equal to 2 plus a skipping
                // composer means nothing is drawn.
                if ((intValue & 3) == 2 && ((runtime.Composer) obj).getSkipping()) {
                    ((runtime.Composer) obj).skipToGroupEnd();
                } else {
                    ((runtime.Composer) obj).startReplaceGroup(-524745612);
                    MainViewModel mainViewModel = this.screen;
                    // The action is rebuilt whenever the composer reports a different view model,
                    // so a click acts on the one now passed in. A change of flag alone does not
                    // rebuild it.
                    boolean changed = ((runtime.Composer) obj).changed(mainViewModel);
                    runtime.BooleanState booleanState = this.flag;
                    Object remembered = ((runtime.Composer) obj).rememberedValue();
                    if (changed || remembered == runtime.ComposerSentinels.EMPTY) {
                        remembered = new RoundDeleteAction(mainViewModel, booleanState, 0);
                        ((runtime.Composer) obj).updateRememberedValue(remembered);
                    }
                    functions.Action action = (functions.Action) remembered;
                    ((runtime.Composer) obj).endGroup(false);
                    A.o0_2.e(action, null, false, null, null, null, null, null, null, DialogLambdas.roundHistoryLambda, (runtime.Composer) obj, 805306368);
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((runtime.Composer) obj).getSkipping()) {
                    ((runtime.Composer) obj).skipToGroupEnd();
                } else {
                    ((runtime.Composer) obj).startReplaceGroup(1728689567);
                    MainViewModel mainViewModel2 = this.screen;
                    boolean changed2 = ((runtime.Composer) obj).changed(mainViewModel2);
                    runtime.BooleanState booleanState2 = this.flag;
                    Object remembered2 = ((runtime.Composer) obj).rememberedValue();
                    if (changed2 || remembered2 == runtime.ComposerSentinels.EMPTY) {
                        remembered2 = new RoundDeleteAction(mainViewModel2, booleanState2, 1);
                        ((runtime.Composer) obj).updateRememberedValue(remembered2);
                    }
                    functions.Action action2 = (functions.Action) remembered2;
                    ((runtime.Composer) obj).endGroup(false);
                    A.o0_2.e(action2, null, false, null, null, null, null, null, null, ButtonLambdas.discardButtonLambda, (runtime.Composer) obj, 805306368);
                }
                return Unit.INSTANCE;
        }
    }
}

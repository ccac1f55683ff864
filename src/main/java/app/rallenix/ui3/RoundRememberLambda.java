/*
 * Draws a text button whose click action is a RoundRemovalTask for the given viewModel and round.
 * The task is kept stored in the composer between calls, and RoundLambdas.deleteButtonLambda is
 * the button's content.
 */
package app.rallenix.ui3;

import app.rallenix.core.Round;
import kotlin.Unit;

/** Composable content: a text button whose click action is a remembered RoundRemovalTask. */
public final class RoundRememberLambda implements U1.e_2 {
    public final MainViewModel viewModel;
    public final Round round;
    public final D.e0_2 handler;
    public RoundRememberLambda(MainViewModel viewModel, Round round, D.e0_2 handler) { this.viewModel = viewModel; this.round = round; this.handler = handler; }
    @Override public final Object d(Object a, Object b) {
        D.p_2 composer = (D.p_2) a;
        int changed = (Integer) b;
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.V(1414137911);
            MainViewModel mainViewModel = viewModel;
            boolean hashVm = composer.i(mainViewModel);
            Round currentRound = round;
            // The non-short-circuit | makes composer.i run for both viewModel and round on every
            // call, even when the first already reports true.
            boolean hashFlt = hashVm | composer.i(currentRound);
            Object rememberedObj = composer.M();
            // A new task is built and stored with composer.e0 when either check is true or the
            // stored value is D.k_2.a; otherwise the stored task is reused. handler is not part of
            // the check, so a new handler with the same viewModel and round keeps the earlier
            // task.
            if (hashFlt || rememberedObj == D.k_2.a) {
                Object action = new RoundRemovalTask(mainViewModel, currentRound, handler, 1);
                composer.e0(action);
                rememberedObj = action;
            }
            U1.a_2 removeAction = (U1.a_2) rememberedObj;
            // composer.V(1414137911) and this composer.r(false) bracket the lookup, and both run
            // before the button call.
            composer.r(false);
            A.o0_2.e(
                    removeAction, null, false, null, null, null, null, null, null,
                    RoundLambdas.deleteButtonLambda, composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Stroke buttons for the current round, each followed by one vibration. Kind 0 saves the current
 * hole's stroke count one lower, and any other kind calls MainViewModel.addStroke.
 */
package app.rallenix.ui3;

import android.content.Context;

import app.rallenix.core.Round;
import app.rallenix.round.RoundRepository;
import app.rallenix.ui.RoundUtils;
import kotlin.Unit;

public final class UndoAction implements functions.Action {
    public final int kind;
    public final Context context;
    public final MainViewModel screen;

    public UndoAction(MainViewModel mainViewModel, Context context, int i) {
        this.kind = i;
        this.screen = mainViewModel;
        this.context = context;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.screen;
                Round round = (Round) mainViewModel.roundFlow.getValue();
                if (round != null) {
                    RoundRepository roundRepository = (RoundRepository) mainViewModel.appGraph.roundStore;
                    // The current hole's count is read and saved one lower, so 4 strokes become 3.
                    // A count of 0 passes -1 to withStrokes, so any floor is left to that method.
                    int i = round.currentHole;
                    roundRepository.saveRound(round.withStrokes(i, round.strokesAt(i) - 1));
                }
                // Vibrates even when there is no round and nothing was saved.
                RoundUtils.vibrateOnce(this.context);
                return Unit.INSTANCE;
            default:
                this.screen.addStroke();
                RoundUtils.vibrateOnce(this.context);
                return Unit.INSTANCE;
        }
    }
}

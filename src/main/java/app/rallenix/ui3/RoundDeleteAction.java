/*
 * Click handlers for a dialog about the current round; both kinds first set the dialog flag to
 * false. Kind 0 closes the round: it cancels the collector job and keeps or stamps an end time.
 * Unless the round is simulated, it then writes it to the rounds folder and the front of the saved
 * list. It clears the current round and shows the scorecard. Any other kind cancels the job, drops
 * the current round without saving it, shows the Detect screen and starts a new search.
 */
package app.rallenix.ui3;

import app.rallenix.core.Round;
import app.rallenix.course.AtomicFileWriter;
import app.rallenix.round.RoundRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;

public final class RoundDeleteAction implements functions.Action {
    /**
     * 0 selects closing the round; every other value discards it.
     */
    public final int kind;
    public final runtime.BooleanState flag;
    public final MainViewModel screen;

    public RoundDeleteAction(MainViewModel mainViewModel, runtime.BooleanState booleanState, int i) {
        this.kind = i;
        this.screen = mainViewModel;
        this.flag = booleanState;
    }

    @Override // functions.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.screen;
                this.flag.setValue(Boolean.FALSE);
                Round round = (Round) mainViewModel.roundFlow.getValue();
                // With no current round, only the flag is cleared; nothing is cancelled, saved or
                // shown.
                if (round != null) {
                    Job searchJob = mainViewModel.searchJob;
                    if (searchJob != null) {
                        searchJob.cancel(null);
                    }
                    // The field is nulled after cancelling, so a later resume in
                    // MapScreenCallbacks sees no job and starts a fresh collector.
                    mainViewModel.searchJob = null;
                    RoundRepository roundRepository = (RoundRepository) mainViewModel.appGraph.roundStore;
                    Round abandon;
                    // The repository's monitor is held across the copy, the file write, the list
                    // update and the current-round reset, so code that locks the same object
                    // cannot run between these steps.
                    synchronized (roundRepository) {
                        Long endedAt = round.endedAt;
                        // An end time that is already set is kept; otherwise the current clock
                        // time in milliseconds is used.
                        abandon = Round.copy(round, endedAt != null ? endedAt.longValue() : System.currentTimeMillis(), null, null,
                                0, null, 4079);
                        // Simulated rounds skip the file and the saved list, but their
                        // current-round file is still deleted and the state reset.
                        if (!abandon.simulated) {
                            // Save the finished round and put it first in the saved list
                            File file = new File((File) roundRepository.roundsDir, abandon.id + ".json");
                            Json json = AtomicFileWriter.json;
                            json.getClass();
                            AtomicFileWriter.writeAtomically(file, json.encodeToString(Round.Companion.serializer(), abandon));
                            MutableStateFlow roundsState = roundRepository.roundsState;
                            List list = CollectionsKt.listOf(abandon);
                            Iterable savedRounds = (Iterable) roundRepository.roundsState.getValue();
                            ArrayList otherRounds = new ArrayList<>();
                            for (Object saved : savedRounds) {
                                // Entries matched by the id test are left out, and the closed
                                // round is placed before all the rest.
                                if (((Round) saved).id == abandon.id) {
                                    continue;
                                }
                                otherRounds.add(saved);
                            }
                            List merged = CollectionsKt.plus(list, otherRounds);
                            roundsState.getClass();
                            roundsState.setValue(merged);
                        }
                        ((File) roundRepository.currentRoundFile).delete();
                        roundRepository.currentRoundState.setValue(null);
                    }
                    MutableStateFlow errorState = mainViewModel.errorState;
                    errorState.getClass();
                    // The closed copy is published through errorState, then settings mode is
                    // switched off and the scorecard screen shown.
                    errorState.setValue(abandon);
                    mainViewModel.inSettings = false;
                    MutableStateFlow screenState = mainViewModel.screenState;
                    OnboardScreen onboardScreen = OnboardScreen.Scorecard;
                    screenState.getClass();
                    screenState.setValue(onboardScreen);
                    if (abandon.simulated) {
                        mainViewModel.appGraph.getClass();
                    }
                }
                return Unit.INSTANCE;
            default:
                MainViewModel mainViewModel2 = this.screen;
                // Unlike kind 0, this branch cancels the job and clears the current round whether
                // or not a round exists.
                this.flag.setValue(Boolean.FALSE);
                Job searchJob2 = mainViewModel2.searchJob;
                if (searchJob2 != null) {
                    searchJob2.cancel(null);
                }
                mainViewModel2.searchJob = null;
                RoundRepository roundRepository2 = (RoundRepository) mainViewModel2.appGraph.roundStore;
                // Only the current-round file and state are cleared; the saved list is left as it
                // is.
                synchronized (roundRepository2) {
                    ((File) roundRepository2.currentRoundFile).delete();
                    roundRepository2.currentRoundState.setValue(null);
                }
                MutableStateFlow screenState2 = mainViewModel2.screenState;
                OnboardScreen onboardScreen2 = OnboardScreen.Detect;
                screenState2.getClass();
                screenState2.setValue(onboardScreen2);
                // The new search starts after the old job was cancelled and its field cleared, and
                // after the screen was set to Detect.
                mainViewModel2.startSearch();
                return Unit.INSTANCE;
        }
    }
}

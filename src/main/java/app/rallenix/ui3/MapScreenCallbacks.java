/*
 * One callback type for the map and onboarding screens, where kind selects what the single
 * argument does to the view model. Kind 0 runs on lifecycle resume and returns a ResumeHandle,
 * which cancels the view model's collector job on pause. Kinds 1 and 2 take a picked LatLon: kind
 * 1 stores it as the hole location, and kind 2 writes it into the current round and moves to the
 * hole screen. Any other kind snaps a float into the UI state.
 */
package app.rallenix.ui3;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import app.rallenix.core.LatLon;
import app.rallenix.core.Round;
import app.rallenix.round.RoundRepository;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class MapScreenCallbacks implements functions.Action1 {
    public final int kind;
    public final MainViewModel screen;

    public MapScreenCallbacks(int i, MainViewModel mainViewModel) {
        this.kind = i;
        this.screen = mainViewModel;
    }

    @Override // functions.Action1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Restart the round collector unless it is still running
                LifecycleResumePauseEffectScope resumeScope = (LifecycleResumePauseEffectScope) obj;
                Intrinsics.checkNotNull(resumeScope, "$this$LifecycleResumeEffect");
                MainViewModel mainViewModel = this.screen;
                Job searchJob = mainViewModel.searchJob;
                // A null or inactive job starts a fresh run; an active job is left alone, so
                // repeated resumes do not launch a second collector.
                if (searchJob == null || !searchJob.isActive()) {
                    // The cache is cleared and the debounce set to 2000 only on this restart path,
                    // not when a running job is kept.
                    mainViewModel.cache.clear();
                    long j = 2000L;
                    MutableStateFlow debounceState = mainViewModel.debounceState;
                    debounceState.getClass();
                    debounceState.setValue(j);
                    mainViewModel.appGraph.getClass();
                    Boolean bool = Boolean.FALSE;
                    // A new flag flow, starting at false, is made for each launch and handed only
                    // to this collector.
                    MutableStateFlow flagBox = StateFlowKt.MutableStateFlow(bool);
                    // The job is stored back on the view model; ResumeHandle cancels it and nulls
                    // the field on pause or disposal.
                    mainViewModel.searchJob = BuildersKt.launch(androidx.lifecycle.J_2.g(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> RoundCollectorKt.RoundCollector(flagBox, mainViewModel, cont));
                }
                // The handle is returned even when no job was started, so pausing still cancels
                // whatever job the field holds.
                return new ResumeHandle(resumeScope, mainViewModel);
            case 1:
                LatLon latLon = (LatLon) obj;
                Intrinsics.checkNotNull(latLon, "it");
                this.screen.setHoleLocation(latLon);
                return Unit.INSTANCE;
            case 2:
                // Apply the location to the current round, then show the hole screen
                LatLon latLon2 = (LatLon) obj;
                Intrinsics.checkNotNull(latLon2, "it");
                MainViewModel mainViewModel2 = this.screen;
                mainViewModel2.getClass();
                // DispatchLambda kind 1 carries the picked location into whatever round it is
                // applied to.
                DispatchLambda update = new DispatchLambda(1, latLon2);
                Round round = (Round) mainViewModel2.roundFlow.getValue();
                // With no current round nothing is saved, but the screen still switches to Hole.
                if (round != null) {
                    ((RoundRepository) mainViewModel2.appGraph.roundStore).saveRound((Round) update.invoke(round));
                }
                OnboardScreen onboardScreen = OnboardScreen.Hole;
                MutableStateFlow screenState = mainViewModel2.screenState;
                screenState.getClass();
                screenState.setValue(onboardScreen);
                return Unit.INSTANCE;
            default:
                float floatValue = ((Float) obj).floatValue();
                // Rounds to the nearest multiple of 5 and clamps the result to 5..50. For example,
                // 23f gives 4.6, which rounds to 5 and stores 25; 2f gives 0, clamped to 5; 53f
                // gives 55, clamped to 50.
                int coerceInInt = RangesKt.coerceIn(MathKt.roundToInt(floatValue / 5) * 5, 5, 50);
                MutableStateFlow uiState = this.screen.uiState;
                // The snapped value is written through OnboardUiState.copy, using the current
                // state as the base.
                uiState.setValue(OnboardUiState.copy((OnboardUiState) uiState.getValue(), null, null, null, null, coerceInInt, null, 47));
                return Unit.INSTANCE;
        }
    }
}

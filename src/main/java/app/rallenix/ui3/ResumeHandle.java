package app.rallenix.ui3;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import kotlinx.coroutines.Job;

/**
 * Keeps only the view model; the resume scope is accepted but not stored. On pause, or when the
 * hole screen leaves, it stops the round collector that MapScreenCallbacks kind 0 started.
 */
public final class ResumeHandle implements LifecyclePauseOrDisposeEffectResult {
    public final MainViewModel screen;

    public ResumeHandle(LifecycleResumePauseEffectScope resumeScope, MainViewModel mainViewModel) {
        this.screen = mainViewModel;
    }

    @Override
    public void runPauseOrOnDisposeEffect() {
        Job job = screen.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        screen.searchJob = null;
    }
}

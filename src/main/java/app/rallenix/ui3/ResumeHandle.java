package app.rallenix.ui3;

/**
 * Keeps only the view model; the resume scope is accepted but not stored.
 */
public final class ResumeHandle {
    public final MainViewModel screen;

    public ResumeHandle(lifecycle.ResumeEffectScope resumeScope, MainViewModel mainViewModel) {
        this.screen = mainViewModel;
    }
}

// Stand-in for Compose's ExitTransition (ExitTransitionImpl) under its invented name. The recorded tree has no animation timing.
package animation;

public final class ExitSpec {
    public final TransitionData data;

    public ExitSpec(TransitionData data) {
        this.data = data;
    }
}

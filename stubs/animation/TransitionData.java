// Stand-in for Compose's TransitionData(fade, slide, changeSize, scale) $default under its invented name.
package animation;

public final class TransitionData {
    public final FadeSpec fade;

    /**
     * Only the fade is kept here, while Compose's TransitionData also keeps the slide, changeSize
     * and scale.
     */
    public TransitionData(FadeSpec fade, Object slide, boolean hold, Object scale, int mask) {
        this.fade = fade;
    }
}

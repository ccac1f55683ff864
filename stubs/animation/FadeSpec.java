// Stand-in for Compose's Fade(alpha, animationSpec) under its invented name.
package animation;

public final class FadeSpec {
    public final float alpha;
    public final animspec.SpringSpec spec;

    public FadeSpec(float alpha, animspec.SpringSpec spec) {
        this.alpha = alpha;
        this.spec = spec;
    }
}

// Stand-in for Compose's EnterExitTransitionKt under its invented name: fadeIn() with its defaults.
package animation;

public final class EnterSpecs {
    public static EnterSpec fadeIn() {
        // The result carries no fade data, unlike Compose's fadeIn, whose transition holds a Fade.
        return new EnterSpec();
    }
}

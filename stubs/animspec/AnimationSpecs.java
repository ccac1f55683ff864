// Stand-in for Compose's AnimationSpecKt under its invented name: spring(stiffness, visibilityThreshold) $default.
package animspec;

public final class AnimationSpecs {
    public static SpringSpec spring(float stiffness, Object visibilityThreshold, int mask) {
        // The visibilityThreshold argument is dropped here.
        return new SpringSpec(stiffness);
    }
}

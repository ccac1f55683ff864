// Stand-in for Compose's SpringSpec under its invented name. The recorded tree has no animation timing.
package animspec;

public final class SpringSpec {
    /**
     * Only stiffness is held here, while Compose's SpringSpec also has a dampingRatio and a
     * visibilityThreshold.
     */
    public final float stiffness;

    public SpringSpec(float stiffness) {
        this.stiffness = stiffness;
    }
}

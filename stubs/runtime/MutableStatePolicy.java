package runtime;

/**
 * Stand-in for Compose's StructuralEqualityPolicy, which R8 merged with the Composer.Empty object's
 * class: STRUCTURAL is the policy, ComposerSentinels.EMPTY the "nothing remembered" value. States
 * compare with equals, so the policy carries nothing.
 */
public class MutableStatePolicy implements D.Y_2 {
    public static final MutableStatePolicy STRUCTURAL = new MutableStatePolicy();
}

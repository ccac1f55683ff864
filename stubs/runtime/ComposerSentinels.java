package runtime;

/** Stand-in for Compose's Composer.Empty: what rememberedValue() gives for a slot not yet written. */
public class ComposerSentinels {
    public static final MutableStatePolicy EMPTY = new MutableStatePolicy();
}

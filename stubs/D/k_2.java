package D;

/** Stand-in for Compose's Composer.Companion under its R8 name: a is Composer.Empty. */
public class k_2 {
    public static final Y_2 a = runtime.ComposerSentinels.EMPTY;
}

/*
 * Holds the app's colors as static longs, each computed once at class load by passing a fixed
 * number to W.H_2.d. The class is abstract with only static members, so callers read the fields or
 * the two getters directly.
 */
package app.rallenix.ui3;

public abstract class AppColors {

    public static final long surfaceColor     = W.H_2.d(4294306500L);
    public static final long outlineColor     = W.H_2.d(4293647790L);
    public static final long errorColor       = W.H_2.d(4280171103L);
    public static final long primaryColor     = W.H_2.d(4279640890L);
    public static final long onSurfaceColor   = W.H_2.d(4287261995L);
    public static final long secondaryColor   = W.H_2.d(4284178022L);
    public static final long tertiaryColor    = W.H_2.d(4292660120L);
    public static final long highlightColor   = W.H_2.d(4293579919L);
    public static final long warningColor     = W.H_2.d(4292140228L);
    public static final long backgroundColor  = W.H_2.d(4293190590L);
    // Body text in dark slate; a section label in the gold accent when active, muted when not.
    public static final long textColor        = W.H_2.d(4280428078L);
    /**
     * active is built from the same argument as onSurfaceColor, so both fields hold whatever
     * W.H_2.d returns for it.
     */
    public static final long active           = W.H_2.d(4287261995L);
    public static final long inactive         = W.H_2.d(4288321162L);

    static {
        W.H_2.d(4287261995L);
    }

    public static long getPrimaryColor() { return primaryColor; }
    public static long getErrorColor() { return errorColor; }
}

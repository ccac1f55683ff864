// Stand-in for material3's ColorScheme (R8 name A.y_2), holding the roles lightColorScheme sets here;
// K = the cached default button colours.
package A;

/**
 * Holds only eleven colour roles; material3's ColorScheme also has container, tertiary, error and
 * further roles, which this stub lacks.
 */
public final class y_2 {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long outline;
    public o_2 K;

    public y_2(long primary, long onPrimary, long secondary, long onSecondary, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
    }
}

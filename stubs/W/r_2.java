// Stand-in for Compose's Color (R8 name W.r_2): the box of a value class; a is the packed value, an sRGB
// colour being its ARGB in the high 32 bits. b = copy(alpha), g = Color.Unspecified.
package W;

public final class r_2 {
    public static final long g = 16L;
    public final long a;

    public r_2(long value) {
        a = value;
    }

    public static long b(float alpha, long color) {
        // Every result is sRGB, whereas Compose's Color.copy keeps a colour in its own colour
        // space.
        long argb = color >>> 32 & 0x00FFFFFFL | (long) Math.round(alpha * 255f) << 24;
        return argb << 32;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

// Stand-in for Compose's Offset (R8 name V.c_2): the box of a value class whose a_3 packs x (high 32 bits) and y (low) as float bits.
package V;

public final class c_2 {
    public final long a_3;

    public c_2(long packed) {
        a_3 = packed;
    }

    /** Offset.x */
    public static float e(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Offset.y */
    public static float f(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Offset.plus */
    public static long i(long p, long q) {
        return a.a_2.o(e(p) + e(q), f(p) + f(q));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a_3 == a_3;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_3);
    }

    @Override
    public String toString() {
        // Gives bare x,y, unlike Compose's Offset, which prints Offset(x, y) with one decimal
        // each.
        return e(a_3) + "," + f(a_3);
    }
}

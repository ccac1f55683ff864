// Stand-in for Compose's Size value class statics (R8 name V.f): width in the high 32 bits, height in the low, as float bits.
package V;

public final class f {
    /** Size.width */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** Size.height */
    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

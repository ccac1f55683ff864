// Stand-in for Compose's CornerRadius value class statics (R8 name V.a_2): x in the high 32 bits, y in the low, as float bits.
package V;

public final class a_2 {
    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}

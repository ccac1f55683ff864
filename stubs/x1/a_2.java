// Stand-in for an R8-merged text-unit facade (R8 name x1.a_2). A TextUnit packs its type in bits 32 to
// 39 (1 = sp, 0 = unspecified) and its value as float bits in the low 32 bits.
package x1;

public final class a_2 {
    /** n.sp */
    public static long D(int value) {
        return K(value, 0x100000000L);
    }

    /** TextUnit.isUnspecified */
    public static boolean F(long unit) {
        return (unit & 0xFF00000000L) == 0;
    }

    /** pack(type, value) */
    public static long K(float value, long type) {
        return type | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    /** TextOverflow equality (1 Clip, 2 Ellipsis, 3 Visible). */
    public static boolean x(int overflow, int other) {
        return overflow == other;
    }
}

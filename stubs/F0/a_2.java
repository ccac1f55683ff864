// Stand-in for Compose's Constraints value class statics (R8 name F0.a_2). The stand-in packs minWidth,
// maxWidth, minHeight and maxHeight in 16 bits each (high to low), 0xFFFF standing for Infinity; see c0.c_2.b.
package F0;

public final class a_2 {
    static int part(long constraints, int index) {
        // Every bound gets a fixed 16 bits, unlike Compose's Constraints, whose field widths vary
        // with the values held.
        int value = (int) (constraints >>> (48 - 16 * index)) & 0xFFFF;
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    /** minWidth */
    public static int j(long constraints) {
        return part(constraints, 0);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    /** maxWidth */
    public static int h(long constraints) {
        return part(constraints, 1);
    }

    /** maxHeight */
    public static int g(long constraints) {
        return part(constraints, 3);
    }
}

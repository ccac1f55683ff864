// Stand-in for an R8-merged static class (R8 name c0.c_2) mixing Compose's Constraints/IntSize helpers
// with kotlin-stdlib's compareValues (u) and setOf (W), which hand on to the real stdlib.
package c0;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;

public final class c_2 {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), in the stand-in packing that F0.a_2 reads. */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return part(minWidth) << 48 | part(maxWidth) << 32 | part(minHeight) << 16 | part(maxHeight);
    }

    private static long part(int value) {
        // Negative values clamp to 0 and large ones to 0xFFFE, and a minimum above its maximum is
        // accepted, whereas Compose's Constraints throws IllegalArgumentException for negative or
        // inverted bounds.
        return value == Integer.MAX_VALUE ? 0xFFFF : Math.min(Math.max(value, 0), 0xFFFE);
    }

    /** IntSize(width, height) */
    public static long f(int width, int height) {
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    /** Constraints.constrain(IntSize) */
    public static long v(long constraints, long size) {
        int width = Math.min(Math.max((int) (size >> 32), F0.a_2.j(constraints)), F0.a_2.h(constraints));
        int height = Math.min(Math.max((int) size, (int) (constraints >>> 16) & 0xFFFF), F0.a_2.g(constraints));
        return f(width, height);
    }

    /** The largest height Constraints can hold next to the given width (stand-in packing: 0xFFFE). */
    public static int o(int width) {
        return 0xFFFE;
    }

    public static int u(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static Set W(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}

// Stand-in for Compose's BoxKt (R8 name q.k_2): e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package q;

public final class k_2 {
    private static final i0.q_2 POLICY = new i0.q_2() { };

    /**
     * Ignores both arguments and always returns one shared policy.
     */
    public static i0.q_2 e(Object alignment, boolean propagateMinConstraints) {
        return POLICY;
    }
}

// Stand-in for Compose's columnMeasurePolicy(arrangement, alignment, composer, changed) (R8 name q.o_2.a;
// the arrangement argument was pruned). Nothing is measured in the recorded tree.
package q;

import androidx.compose.runtime.Composer;

public final class o_2 {
    static final q_2 POLICY = new q_2();

    /**
     * Ignores the alignment, which Compose's column policy depends on.
     */
    public static q_2 a(modifier.HorizontalAlignment alignment, Composer composer, int changed) {
        return POLICY;
    }
}

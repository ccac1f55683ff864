// Stand-in for Compose's columnMeasurePolicy under its invented name.
package layout;

import androidx.compose.runtime.Composer;

public final class ColumnPolicies {
    public static ColumnPolicy create(modifier.HorizontalAlignment alignment, Composer composer, int changed) {
        return q.o_2.a(alignment, composer, changed);
    }
}

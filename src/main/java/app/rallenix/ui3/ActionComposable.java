/*
 * Stores the arguments of one CountBadge call and makes that call each time d runs with a
 * composer, returning Unit.
 */
package app.rallenix.ui3;

import app.rallenix.ui2.CourseScreensKt;
import kotlin.Unit;

public final class ActionComposable implements U1.e_2 {
    public final int count;
    public final int flags;
    public final int kind;
    public final Integer label;

    /**
     * Arguments come in the order count, label, flags, kind, which differs from the field order,
     * so kind is the last one passed.
     */
    public ActionComposable(int i, Integer num, int i2, int i3) {
        this.kind = i3;
        this.count = i;
        this.label = num;
        this.flags = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        D.p_2 composer = (D.p_2) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same CountBadge call, so kind has no effect on the result.
        switch (i) {
            case 0:
                int T = D.d_2.T(this.flags | 1);
                CourseScreensKt.CountBadge(this.count, this.label, composer, T);
                return Unit.INSTANCE;
            default:
                int T2 = D.d_2.T(this.flags | 1);
                CourseScreensKt.CountBadge(this.count, this.label, composer, T2);
                return Unit.INSTANCE;
        }
    }
}

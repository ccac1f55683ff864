/*
 * Makes one of two calls from stored arguments, with kind fixed by the constructor used: the Round
 * constructor sets 0 and leads to RoundView, and the other sets 1 and leads to ActionRow.
 */
package app.rallenix.ui3;

import app.rallenix.core.Round;
import app.rallenix.ui2.CourseScreensKt;

import java.util.List;
import kotlin.Unit;

public final class RoundScreenComposable implements U1.e_2 {
    public final Object content;
    public final int flags;
    public final int kind;
    public final Object target;
    public final String title;

    public RoundScreenComposable(Round round, List list, String str, int i) {
        this.kind = 0;
        this.target = round;
        this.content = list;
        this.title = str;
        this.flags = i;
    }

    public RoundScreenComposable(String str, String str2, U1.a_2 action, int i) {
        this.kind = 1;
        this.title = str;
        this.target = str2;
        this.content = action;
        this.flags = i;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        D.p_2 composer = (D.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int T = D.d_2.T(this.flags | 1);
                CourseScreensKt.RoundView((Round) this.target, (List) this.content, this.title, composer, T);
                return Unit.INSTANCE;
            // Only the two constructors set kind, so this branch always sees the String and U1.a_2
            // that the second constructor stored.
            default:
                int T2 = D.d_2.T(this.flags | 1);
                CourseScreensKt.ActionRow(this.title, (String) this.target, (U1.a_2) this.content, composer, T2);
                return Unit.INSTANCE;
        }
    }
}

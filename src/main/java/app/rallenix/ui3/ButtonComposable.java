/*
 * Stores the arguments of one ButtonRow call and makes that call with them each time d runs with a
 * composer, returning Unit.
 */
package app.rallenix.ui3;

import app.rallenix.ui2.CourseScreensKt;

import java.util.List;
import kotlin.Unit;

public final class ButtonComposable implements U1.e_2 {
    public final L.a_2 colorA;
    public final L.a_2 colorB;
    public final boolean enabled;
    public final int extraFlags;
    public final int flags;
    public final List items;
    public final Integer selection;
    public final float size;
    public final String title;

    public ButtonComposable(String str, List list, Integer num, float f, boolean z, L.a_2 composableLambda, L.a_2 composableLambda2, int i, int i2) {
        this.title = str;
        this.items = list;
        this.selection = num;
        this.size = f;
        this.enabled = z;
        this.colorA = composableLambda;
        this.colorB = composableLambda2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        D.p_2 composer = (D.p_2) obj;
        ((Integer) obj2).getClass();
        // Only flags gets its lowest bit set before D.d_2.T; extraFlags reaches ButtonRow
        // unchanged.
        int T = D.d_2.T(this.flags | 1);
        CourseScreensKt.ButtonRow(this.title, this.items, this.selection, this.size, this.enabled, this.colorA, this.colorB, composer, T, this.extraFlags);
        return Unit.INSTANCE;
    }
}

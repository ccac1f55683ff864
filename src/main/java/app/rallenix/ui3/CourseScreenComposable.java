/*
 * Makes one of two calls from stored arguments: kind 0 calls CourseView with course as a Course
 * and location as a LatLon, and any other kind calls Section with them as P.o_2 and L.a_2.
 */
package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.core.LatLon;
import app.rallenix.ui2.CourseScreensKt;
import kotlin.Unit;

public final class CourseScreenComposable implements U1.e_2 {
    public final int flags;
    public final Object course;
    public final int kind;
    public final Object location;

    /**
     * Arguments are flags, kind, then the two objects, which must match the casts for that kind or
     * d throws ClassCastException.
     */
    public CourseScreenComposable(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.flags = i;
        this.course = obj;
        this.location = obj2;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        D.p_2 composer = (D.p_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.intValue();
                int T = D.d_2.T(this.flags | 1);
                CourseScreensKt.CourseView((Course) this.course, (LatLon) this.location, composer, T);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int T2 = D.d_2.T(this.flags | 1);
                CourseScreensKt.Section((P.o_2) this.course, (L.a_2) this.location, composer, T2);
                return Unit.INSTANCE;
        }
    }
}

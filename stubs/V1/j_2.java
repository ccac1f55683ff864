// Stand-in for kotlin.jvm.internal.Intrinsics (R8 name V1.j_2): a = areEqual, e = checkNotNullParameter.
package V1;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

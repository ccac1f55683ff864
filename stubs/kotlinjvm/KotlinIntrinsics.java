// Stand-in for kotlin.jvm.internal.Intrinsics (also named intrinsics.KotlinIntrinsics and V1.j_2).
package kotlinjvm;

import kotlin.jvm.internal.Intrinsics;

public class KotlinIntrinsics {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}

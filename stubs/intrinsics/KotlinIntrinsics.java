// Stand-in for kotlin.jvm.internal.Intrinsics under a second invented name; answers to kotlinjvm.KotlinIntrinsics.
package intrinsics;

public final class KotlinIntrinsics extends kotlinjvm.KotlinIntrinsics {
    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }
}

// Stand-in for an R8-merged stdlib facade (R8 name X1.a_2): H = CollectionsKt.listOf(element), x =
// CloseableKt.closeFinally.
package X1;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class a_2 {
    public static List H(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void x(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

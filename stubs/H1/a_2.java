// Stand-in for kotlin.ResultKt (R8 name H1.a_2): e = throwOnFailure.
package H1;

import kotlin.ResultKt;

public final class a_2 {
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

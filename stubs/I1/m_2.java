// Stand-in for kotlin.collections.CollectionsKt (R8 name I1.m_2): d0 = listOf(vararg), g0 = throwIndexOverflow.
package I1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static List d0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void g0() {
        CollectionsKt.throwIndexOverflow();
    }
}

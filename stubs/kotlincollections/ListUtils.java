// Stand-in for kotlin.collections.CollectionsKt (toList, lastOrNull).
package kotlincollections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}

// Stand-in for kotlin.collections.CollectionsKt.sumOfInt (Iterable<Int>.sum()).
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    public static int sumOfInts(Iterable ints) {
        return CollectionsKt.sumOfInt(ints);
    }
}

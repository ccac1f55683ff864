// Stand-in for kotlin.collections.CollectionsKt: toArrayList = flatten, collectionSizeOrDefault.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    public static List toArrayList(Iterable lists) {
        return CollectionsKt.flatten(lists);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

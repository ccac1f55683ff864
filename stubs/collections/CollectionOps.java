// Stand-in for kotlin.collections.CollectionsKt.toCollection(source, destination): adds every item of source.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    public static Collection addAllTo(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }
}

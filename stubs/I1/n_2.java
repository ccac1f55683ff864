// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (R8 name I1.n_2.h0).
package I1;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static int h0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

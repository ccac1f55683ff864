// Stand-in for kotlin.collections.CollectionsKt (R8 name I1.l_2): l0 contains, m0 drop(1),
// n0 dropLast(1), p0 first, q0 firstOrNull, u0 last, z0 reversed, A0 sortedWith, C0 take, E0 toList,
// F0 toMutableList.
package I1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    public static boolean l0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List m0(List list) {
        return CollectionsKt.drop(list, 1);
    }

    public static List n0(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    public static Object p0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object q0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object u0(List list) {
        return CollectionsKt.last(list);
    }

    public static List z0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List A0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List C0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List E0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List F0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }
}

// Stand-in for kotlin.collections.MapsKt (R8 name I1.y_2): f0 = plus(Map, Pair), i0 = toSingletonMap.
package I1;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y_2 {
    public static Map f0(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }

    public static Map i0(Map map) {
        return MapsKt.toSingletonMap(map);
    }
}

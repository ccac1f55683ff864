// Stand-in for kotlin.collections.MapsKt (toSingletonMap, plus(Map, Pair)).
package kotlincollections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapUtils {
    public static Map toSingletonMap(Map map) {
        return MapsKt.toSingletonMap(map);
    }

    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}

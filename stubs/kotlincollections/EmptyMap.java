// Stand-in for kotlin.collections.EmptyMap (private in the stdlib): INSTANCE is what emptyMap() returns.
package kotlincollections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
}

// Stand-in for kotlin.collections.EmptyMap (R8 name I1.u_2): d = EmptyMap.INSTANCE (emptyMap()).
package I1;

import java.util.Map;

public final class u_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}

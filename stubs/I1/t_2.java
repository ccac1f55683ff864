// Stand-in for kotlin.collections.EmptyList (R8 name I1.t_2): d = EmptyList.INSTANCE.
package I1;

import java.util.List;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final List d = EmptyList.INSTANCE;
}

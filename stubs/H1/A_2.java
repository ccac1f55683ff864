// Stand-in for kotlin.Unit (R8 name H1.A_2): a = Unit.INSTANCE.
package H1;

import kotlin.Unit;

public final class A_2 {
    public static final Unit a = Unit.INSTANCE;
}

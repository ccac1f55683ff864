// Stand-in name for kotlin.Unit (the code's base.UnitValue): INSTANCE = Unit.INSTANCE.
package base;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}

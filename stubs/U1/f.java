// Stand-in for kotlin.jvm.functions.Function3 (R8 name U1.f): invoke is written c.
package U1;

import kotlin.jvm.functions.Function3;

public interface f extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}

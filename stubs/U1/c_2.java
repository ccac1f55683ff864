// Stand-in for kotlin.jvm.functions.Function1 (R8 name U1.c_2): invoke is written g.
package U1;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1 {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}

// Stand-in for kotlin.jvm.functions.Function2 (R8 name U1.e_2): invoke is written d.
package U1;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}

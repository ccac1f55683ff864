// Stand-in for kotlin.jvm.functions.Function0 (R8 name U1.a_2): invoke is written a.
package U1;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}

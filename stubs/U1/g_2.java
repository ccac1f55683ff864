// Stand-in for kotlin.jvm.functions.Function4 (R8 name U1.g_2).
package U1;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
}

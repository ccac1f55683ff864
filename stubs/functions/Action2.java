// Stand-in name for kotlin.jvm.functions.Function2 (the code's functions.Action2).
package functions;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2<Object, Object, Object> {
}

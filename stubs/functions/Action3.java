// Stand-in name for kotlin.jvm.functions.Function3 (the code's functions.Action3).
package functions;

import kotlin.jvm.functions.Function3;

public interface Action3 extends Function3<Object, Object, Object, Object> {
}

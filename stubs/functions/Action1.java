// Stand-in name for kotlin.jvm.functions.Function1 (the code's functions.Action1).
package functions;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1 {
}

// Stand-in name for kotlin.jvm.functions.Function0 (the code's functions.Action).
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0 {
}

// Stand-in for kotlin.text.StringsKt (R8 name d2.q_2): i0 = toIntOrNull.
package d2;

import kotlin.text.StringsKt;

public final class q_2 {
    public static Integer i0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}

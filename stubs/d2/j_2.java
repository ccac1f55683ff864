// Stand-in for kotlin.text.StringsKt (R8 name d2.j_2): q0 = isBlank, v0 = trim.
package d2;

import kotlin.text.StringsKt;

public final class j_2 {
    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }
}

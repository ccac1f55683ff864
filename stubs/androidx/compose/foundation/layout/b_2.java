// Stand-in for Compose's PaddingKt (R8 name b_2): f = padding(horizontal, vertical), h = padding(start,
// top, end, bottom) $default. Padding is a no-op in the recorded tree.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class b_2 {
    public static Modifier f(P.o_2 modifier, float horizontal, float vertical) {
        return (Modifier) modifier;
    }

    public static Modifier h(modifier.UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return (Modifier) modifier;
    }
}

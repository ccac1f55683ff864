// Stand-in for Compose's ClickableKt (R8 name a_2): c = Modifier.clickable(enabled, onClickLabel, onClick)
// $default; mask 7 leaves enabled (true), the label and the role at their defaults.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static Modifier c(P.o_2 modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int mask) {
        // onClickLabel is dropped, unlike Compose, which gives it to accessibility.
        return ((Modifier) modifier).then(new ClickableElement(onClick, (mask & 1) != 0 || enabled));
    }
}

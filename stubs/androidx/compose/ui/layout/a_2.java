// Stand-in for Compose's OnRemeasuredModifierKt (R8 name a_2): e = Modifier.onSizeChanged(callback).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static Modifier e(P.o_2 modifier, Function1<Object, ?> onSizeChanged) {
        return ((Modifier) modifier).then(new OnSizeChangedModifier(onSizeChanged));
    }
}

// Stand-in for Compose's SuspendingPointerInputFilterKt (R8 name e0.w_2): a(modifier, key1, block) =
// Modifier.pointerInput(key1, block); field a = EmptyPointerEvent.
package e0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import kotlin.jvm.functions.Function2;

public final class w_2 {
    public static final i_2 a = new i_2();

    public static Modifier a(P.o_2 modifier, Object key1, Function2 block) {
        return ((Modifier) modifier).then(new SuspendPointerInputElement(key1, null, null, block));
    }
}

// Stand-in for material3's ButtonKt under an invented name: show = TextButton (A.o0_2.e), not a bottom sheet.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BottomSheetHost {
    public static void show(Function0<?> onClick, modifier.UiModifier modifier, boolean enabled, Shape shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Function3 content, Composer composer, int changed) {
        A.o0_2.e(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed);
    }
}

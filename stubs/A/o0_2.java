// Stand-in for an R8-merged material3 facade (R8 name A.o0_2): b = Button, c = HorizontalDivider,
// d = OutlinedButton, e = TextButton. A button records a "button" node holding its click handler, with
// its content (the label) inside. Where R8 pruned the enabled parameter to a constant default (d, e),
// the false passed is a placeholder and the button is enabled.
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class o0_2 {
    public static void b(Function0<?> onClick, modifier.UiModifier modifier, boolean enabled, Shape shape, o_2 colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Function3 content,
            Composer composer, int changed, int defaultMask) {
        // Colours, shape, elevation and padding are dropped; material3's Button draws its
        // container with them.
        button(onClick, modifier, enabled, content, composer);
    }

    /** HorizontalDivider(modifier, thickness, color): a rule carries nothing the recorded tree shows. */
    public static void c(modifier.UiModifier modifier, float thickness, long color, Composer composer, int changed) {
    }

    public static void d(Function0<?> onClick, modifier.UiModifier modifier, boolean enabled, Shape shape,
            Object colors, Object elevation, m.u_2 border, q.y_2 contentPadding, Object interactionSource,
            Function3 content, Composer composer, int changed) {
        button(onClick, modifier, true, content, composer);
    }

    public static void e(Function0<?> onClick, modifier.UiModifier modifier, boolean enabled, Shape shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource,
            Function3 content, Composer composer, int changed) {
        button(onClick, modifier, true, content, composer);
    }

    private static void button(Function0<?> onClick, modifier.UiModifier modifier, boolean enabled, Function3 content,
            Composer composer) {
        UiNode node = composer.openNode(new UiNode("button", null));
        node.onClick = onClick;
        node.enabled = enabled;
        if (modifier != null) {
            modifier.applyTo(node);
        }
        // The label gets no content colour or text style, which material3's Button provides to it.
        content.invoke(RowScopeInstance.INSTANCE, composer, 0);
        composer.closeNode();
    }
}

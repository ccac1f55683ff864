// Stand-in for Compose's AnimatedVisibilityKt (R8 name a_2): b = AnimatedVisibility(visible, modifier,
// enter, exit, label, content). With no animation timing it shows its target state: the content,
// in a "layout" node, while visible, and nothing otherwise.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    private static final animation.VisibilityScope SCOPE = new animation.VisibilityScope() { };

    /**
     * enter, exit and label are ignored, and every call hands its content the one shared scope.
     */
    public static void b(boolean visible, modifier.UiModifier modifier, animation.EnterSpec enter,
            animation.ExitSpec exit, String label, Function3 content, Composer composer, int changed) {
        if (visible) {
            UiNode node = composer.openNode(new UiNode("layout", null));
            if (modifier != null) {
                modifier.applyTo(node);
            }
            content.invoke(SCOPE, composer, 0);
            composer.closeNode();
        }
    }
}

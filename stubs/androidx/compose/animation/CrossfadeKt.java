// Stand-in for Compose's Crossfade(targetState, modifier, animationSpec, label, content). With no
// animation timing it shows the current target only, in a "layout" node.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function3;

public final class CrossfadeKt {
    public static void Crossfade(Object targetState, modifier.UiModifier modifier, Object animationSpec, String label,
            Function3 content, Composer composer, int changed, int defaultMask) {
        UiNode node = composer.openNode(new UiNode("layout", null));
        // defaultMask is ignored, so a defaulted modifier arrives as null and is skipped rather
        // than replaced by Modifier.
        if (modifier != null) {
            modifier.applyTo(node);
        }
        content.invoke(targetState, composer, 0);
        composer.closeNode();
    }
}

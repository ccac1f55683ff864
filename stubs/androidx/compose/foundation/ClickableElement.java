// Stand-in for Compose's clickable modifier element: gives the node its click handler.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function0;

/**
 * Unlike Compose's element, it defines no equals, so two equal clickables compare unequal.
 */
public final class ClickableElement implements Modifier.Element {
    private final Function0<?> onClick;
    private final boolean enabled;

    public ClickableElement(Function0<?> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void record(UiNode node) {
        node.onClick = onClick;
        node.enabled = enabled;
    }
}

// Stand-in for Compose's onSizeChanged element. With no layout, the node reports the nominal size
// 1080 x 1080 px (the same as a recorded canvas) each time it is recorded.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.UiNode;

import kotlin.jvm.functions.Function1;

public final class OnSizeChangedModifier implements Modifier.Element {
    private final Function1<Object, ?> onSizeChanged;

    public OnSizeChangedModifier(Function1<Object, ?> onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public void record(UiNode node) {
        onSizeChanged.invoke(new F0.j_2(c0.c_2.f(1080, 1080)));
    }
}

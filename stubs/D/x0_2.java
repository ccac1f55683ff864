// Stand-in for the R8-merged lambda class D.x0_2, whose only kind here (10) is the bounds provider
// scrollIntoView hands to bringChildIntoView: it gives the requested rectangle.
package D;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class x0_2 implements Function0<V.d_2> {
    private final V.d_2 rect;

    public x0_2(V.d_2 rect, int kind, LayoutCoordinates coordinates) {
        this.rect = rect;
    }

    @Override
    public V.d_2 invoke() {
        return rect;
    }
}

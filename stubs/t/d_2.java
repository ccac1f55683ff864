// Stand-in for Compose's RoundedCornerShape (R8 name t.d_2), with one corner size in dp for all corners.
package t;

import androidx.compose.ui.graphics.Shape;

public final class d_2 implements Shape {
    public final float corner;

    public d_2(float corner) {
        this.corner = corner;
    }
}

/*
 * Holds every argument of one drawMapOverlay call for the composer's restart slot. d replays the
 * call with the stored values, the lowest changed bit set and the same default flags. The variant
 * only records which exit created the block: 0 for the early return when no bounds are found, 1
 * for the normal end. Both branches make the identical call.
 */
package app.rallenix.ui3;

import java.util.List;
import kotlin.Unit;

/**
 * Restart block that calls {@link MapOverlay#drawMapOverlay} again with the captured arguments.
 */
public final class ShapeOverlayContent implements U1.e_2 {
    public final int variant;
    public final List points;
    public final List shapes;
    public final List markers;
    public final P.o_2 modifier;
    public final double padding;
    public final boolean interactive;
    /**
     * content is the onTap callback of drawMapOverlay and is passed back in that position.
     */
    public final U1.c_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ShapeOverlayContent(List points, List shapes, List markers, P.o_2 modifier, double padding, boolean interactive, U1.c_2 content, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.points = points;
        this.shapes = shapes;
        this.markers = markers;
        this.modifier = modifier;
        this.padding = padding;
        this.interactive = interactive;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                D.p_2 composer = (D.p_2) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit before D.d_2.T leaves the stored flags untouched; the
                // result only feeds this call.
                int changedFlags = D.d_2.T(this.changedFlags | 1);
                List points = this.points;
                List shapes = this.shapes;
                List markers = this.markers;
                P.o_2 modifier = this.modifier;
                double padding = this.padding;
                boolean interactive = this.interactive;
                U1.c_2 content = this.content;
                int defaultFlags = this.defaultFlags;
                MapOverlay.drawMapOverlay(points, shapes, markers, modifier, padding, interactive, content, composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                D.p_2 composer2 = (D.p_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = D.d_2.T(this.changedFlags | 1);
                List points2 = this.points;
                List shapes2 = this.shapes;
                List markers2 = this.markers;
                P.o_2 modifier2 = this.modifier;
                double padding2 = this.padding;
                boolean interactive2 = this.interactive;
                U1.c_2 content2 = this.content;
                int defaultFlags2 = this.defaultFlags;
                MapOverlay.drawMapOverlay(points2, shapes2, markers2, modifier2, padding2, interactive2, content2, composer2, changedFlags2, defaultFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Reverses MapOverlay.projectToPixels for a tap. It removes the canvas centre and the $center
 * offset, divides by $zoom times the fitted scale, flips y back, and converts the offsets to
 * degrees around the projection origin. Without a tap callback it only returns Unit.
 */
package app.rallenix.ui3;

import app.rallenix.core.LatLon;

import geo.MapProjection;
import kotlin.Unit;

/**
 * Converts a tapped canvas position back to a LatLon and passes it to the tap callback.
 */
public final class MapTapHandler implements U1.c_2 {
    public final U1.c_2 $onTap;
    public final MapProjection $projection;
    /**
     * $scaleX and $scaleY are passed to computeScale as the projected map extent, so they must
     * match the values the drawer uses.
     */
    public final double $scaleX;
    public final double $scaleY;
    public final D.e0_2 $size;
    public final D.h0 $zoom;
    public final D.e0_2 $center;

    public MapTapHandler(U1.c_2 onTap, MapProjection projection, double scaleX, double scaleY, D.e0_2 size, D.h0 zoom, D.e0_2 center) {
        this.$onTap = onTap;
        this.$projection = projection;
        this.$scaleX = scaleX;
        this.$scaleY = scaleY;
        this.$size = size;
        this.$zoom = zoom;
        this.$center = center;
    }

    @Override
    public final Object g(Object obj) {
        V.c_2 tap = (V.c_2) obj;
        U1.c_2 onTap = this.$onTap;
        if (onTap != null) {
            long position = tap.a_3;
            D.e0_2 size = this.$size;
            float baseScale = MapOverlay.computeScale(this.$scaleX, this.$scaleY, size);
            float scale = this.$zoom.h() * baseScale;
            float x = V.c_2.e(position) - (int) (((F0.j_2) size.getValue()).a >> 32) / 2.0F;
            // A tap at (517.2, 291.4) on a 1000 by 600 canvas, with scale 1.72 and no offset,
            // gives dx 10 and dy 5, the projected point it came from.
            double dx = (x - V.c_2.e(((V.c_2) this.$center.getValue()).a_3)) / scale;
            double dy = -(V.c_2.f(position) - (int) (((F0.j_2) size.getValue()).a & 0xffffffffL) / 2.0F
                    - V.c_2.f(((V.c_2) this.$center.getValue()).a_3)) / scale;
            MapProjection projection = this.$projection;
            LatLon origin = projection.origin;
            // 111195.08... meters per degree of latitude
            onTap.g(new LatLon(dy / 111195.08023353292 + origin.lat, dx / projection.metersPerDegreeLon + origin.lon));
        }
        return Unit.INSTANCE;
    }
}

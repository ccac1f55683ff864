/*
 * Value type for one shape on the map, holding LatLon points, optional fill and stroke values, a
 * stroke width and a closed flag. Equals, hashCode and toString cover all five fields.
 * MapCanvasDrawer skips shapes with fewer than two points and fills only closed ones.
 */
package app.rallenix.ui3;

import app.rallenix.core.LatLon;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * A vector shape drawn on the map: points, fill and/or stroke.
 */
public final class MapShape {
    public final boolean closed;
    public final W.r_2 fill;
    public final List<LatLon> points;
    public final W.r_2 stroke;
    public final float strokeWidth;

    /**
     * defaults is a bit set: value 2 forces fill to null even when one is passed, and value 16
     * sets closed. Only points is null-checked.
     */
    public MapShape(List points, W.r_2 fill, W.r_2 stroke, float strokeWidth, int defaults) {
        fill = (defaults & 2) != 0 ? null : fill;
        // closed is set when its default bit is passed
        boolean closed = (defaults & 16) != 0;
        Intrinsics.checkNotNullParameter(points, "points");
        this.points = points;
        this.fill = fill;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
        this.closed = closed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapShape)) {
            return false;
        }
        MapShape mapShape = (MapShape) obj;
        return Intrinsics.areEqual(this.points, mapShape.points) && Intrinsics.areEqual(this.fill, mapShape.fill) && Intrinsics.areEqual(this.stroke, mapShape.stroke) && Float.compare(this.strokeWidth, mapShape.strokeWidth) == 0 && this.closed == mapShape.closed;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.points.hashCode() * 31;
        W.r_2 fill = this.fill;
        int hashCode2 = (hashCode + (fill == null ? 0 : Long.hashCode(fill.a))) * 31;
        W.r_2 stroke = this.stroke;
        // The float goes through D.l_2.a, and closed is added last, unmultiplied.
        return Boolean.hashCode(this.closed) + D.l_2.a(this.strokeWidth, (hashCode2 + (stroke != null ? Long.hashCode(stroke.a) : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MapShape(points=" + this.points + ", fill=" + this.fill + ", stroke=" + this.stroke + ", strokeWidth=" + this.strokeWidth + ", closed=" + this.closed + ")";
    }
}

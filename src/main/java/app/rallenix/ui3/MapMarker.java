/*
 * Immutable value for one map marker, with structural equality over position, kind and label.
 * Label may be null, and then adds 0 to the hash. Only pos is null-checked at construction.
 */
package app.rallenix.ui3;

import app.rallenix.core.LatLon;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single map marker: LatLon position, marker kind, optional label.
 */
public final class MapMarker {
    public final LatLon position;
    public final MarkerKind kind;
    public final String label;

    public MapMarker(LatLon pos, MarkerKind kind, String label) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        this.position = pos;
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapMarker)) {
            return false;
        }
        MapMarker mapMarker = (MapMarker) obj;
        return Intrinsics.areEqual(this.position, mapMarker.position) && this.kind == mapMarker.kind && Intrinsics.areEqual(this.label, mapMarker.label);
    }

    @Override
    public final int hashCode() {
        // Combines as (position * 31 + kind) * 31 + label in int arithmetic, which may wrap.
        int hashCode = (this.kind.hashCode() + (this.position.hashCode() * 31)) * 31;
        String label = this.label;
        return hashCode + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        return "MapMarker(pos=" + this.position + ", kind=" + this.kind + ", label=" + this.label + ")";
    }
}

package app.rallenix.ui3;

/** Carries the map's scale, offset and size states. */
public final class MapViewState implements U1.g_2 {
    public final D.h0 scale;
    public final D.e0_2 offset;
    public final D.e0_2 size;

    /**
     * Only stores the three state holders; reads go through them.
     */
    public MapViewState(D.h0 scale, D.e0_2 offset, D.e0_2 size) {
        this.scale = scale;
        this.offset = offset;
        this.size = size;
    }
}

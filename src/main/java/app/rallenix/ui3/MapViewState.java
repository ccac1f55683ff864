package app.rallenix.ui3;

import kotlin.Unit;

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

    /**
     * onGesture of detectTransformGestures: zooms about the gesture's centroid, keeping the scale
     * within 1 to 8 times the fitted one, then pans; rotation is ignored.
     */
    @Override
    public Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        float old = scale.h();
        float next = Math.max(1f, Math.min(8f, old * (Float) zoom));
        float ratio = next / old;
        long c = ((V.c_2) centroid).a_3;
        long o = ((V.c_2) offset.getValue()).a_3;
        long s = ((F0.j_2) size.getValue()).a;
        // The point under the centroid stays put: offset' = (centroid - canvas centre) * (1 - ratio) + offset * ratio.
        float x = (V.c_2.e(c) - (int) (s >> 32) / 2f) * (1 - ratio) + V.c_2.e(o) * ratio;
        float y = (V.c_2.f(c) - (int) (s & 0xffffffffL) / 2f) * (1 - ratio) + V.c_2.f(o) * ratio;
        scale.i(next);
        offset.setValue(new V.c_2(V.c_2.i(a.a_2.o(x, y), ((V.c_2) pan).a_3)));
        return Unit.INSTANCE;
    }
}

package app.rallenix.ui3

import app.rallenix.core.LatLon
import geo.MapProjection
import org.junit.Assert.assertEquals
import org.junit.Test

class MapGestureTest {
    @Test
    fun pinchZoomKeepsThePointUnderTheFingersThenPans() {
        val size = D.d_2.J(F0.j_2(1000L shl 32 or 800L), D.Y_2.i)
        val zoom = D.d_2.H(1f)
        val offset = D.d_2.J(V.c_2(a.a_2.o(30f, -20f)), D.Y_2.i)
        val projection = MapProjection(LatLon(45.0, -93.0))
        fun at(x: Float, y: Float): LatLon {
            var tapped: LatLon? = null
            MapTapHandler({ tapped = it as LatLon; null }, projection, 400.0, 300.0, size, zoom, offset).g(V.c_2(a.a_2.o(x, y)))
            return tapped!!
        }
        val before = at(700f, 300f)
        val gesture = MapViewState(zoom, offset, size)
        gesture.invoke(V.c_2(a.a_2.o(700f, 300f)), V.c_2(0L), 2f, 0f)
        assertEquals(2f, zoom.h())
        assertEquals(before.lat, at(700f, 300f).lat, 1e-7)
        assertEquals(before.lon, at(700f, 300f).lon, 1e-7)
        // Past 8 times the fitted scale the zoom stops; the pan still moves the map.
        gesture.invoke(V.c_2(a.a_2.o(700f, 300f)), V.c_2(a.a_2.o(10f, 0f)), 10f, 0f)
        assertEquals(8f, zoom.h())
        assertEquals(before.lon, at(710f, 300f).lon, 1e-7)
    }
}

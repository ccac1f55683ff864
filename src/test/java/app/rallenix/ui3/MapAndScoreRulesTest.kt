/*
 * Checks three pure rules with no activity running. Pixels computed for a pin must map back to
 * that same pin when tapped. Green front, centre and back distances are measured from a fix. A
 * score sums strokes over the chosen holes and drops to-par when a counted hole lacks a par.
 */
package app.rallenix.ui3

import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.support.RalleNixUtils
import distance.GreenDistances
import geo.MapProjection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import score.ScoreCalculator

class MapAndScoreRulesTest {
    private val metersPerDegree = 111_195.08023353292

    @Test
    fun tapOnTheMapGivesBackThePointDrawnThere() {
        val projection = MapProjection(LatLon(36.57, -121.95))
        val pin = LatLon(36.571, -121.948)
        val projected = projection.project(pin)
        // The pin is about 111 m north and 179 m east of the origin, so the projected length and
        // the haversine distance both come to about 210 m.
        assertEquals(RalleNixUtils.haversineDistance(projection.origin, pin), Math.hypot(projected.x, projected.y), 0.5)

        val size = D.d_2.J(F0.j_2(1000L shl 32 or 800L), D.Y_2.i)
        val zoom = D.d_2.H(1.5f)
        val offset = D.d_2.J(V.c_2(a.a_2.o(30f, -20f)), D.Y_2.i)
        val pixels = MapOverlay.projectToPixels(projection, 400.0, 300.0, size, zoom, offset, pin)
        var tapped: LatLon? = null
        // The handler and the pixels share the projection, size, zoom and offset, so the tap must
        // land back on the pin.
        MapTapHandler({ tapped = it as LatLon; null }, projection, 400.0, 300.0, size, zoom, offset).g(V.c_2(pixels))
        assertEquals(pin.lat, tapped!!.lat, 1e-6)
        assertEquals(pin.lon, tapped!!.lon, 1e-6)
    }

    @Test
    fun greenYardagesRunAlongTheLineToItsCentre() {
        val fix = LatLon(36.57, -121.95)
        val east = metersPerDegree * Math.cos(Math.toRadians(fix.lat))
        // A green 20 m wide and 30 m deep, its centre 100 m north of the fix.
        val green = listOf(-10 to 85, 10 to 85, 10 to 115, -10 to 115).map { (x, y) -> LatLon(fix.lat + y / metersPerDegree, fix.lon + x / east) }
        val distances = GreenDistances.of(fix, green)
        assertEquals(85.0, distances.front, 0.1)
        assertEquals(100.0, distances.center, 0.1)
        assertEquals(115.0, distances.back, 0.1)
    }

    @Test
    fun scoreCountsOnlyScoredHolesAgainstTheirPars() {
        val round = Round(1L, "c", "Links", 0L, 5L, false, mapOf(1 to 4, 2 to 3, 3 to null), listOf(1, 2, 3), mapOf(1 to 5, 2 to 3), emptyMap<Int, LatLon>(), 2, emptyMap<Int, Int>())
        // Holes 1 and 2 give strokes 5 + 3 = 8 against pars 4 + 3 = 7, which is +1. Hole 3 has a
        // null par, so scoring it makes toPar null.
        val front = ScoreCalculator.compute(round, listOf(1, 2))
        assertEquals(8, front.strokes)
        assertEquals(1, front.toPar)
        assertNull(ScoreCalculator.compute(round.withStrokes(3, 4), listOf(1, 2, 3)).toPar)
    }
}

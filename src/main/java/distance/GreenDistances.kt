/*
 * Measures from a fix to a green by projecting the green onto flat metres centred on the fix, so
 * every distance is a length from the origin. The centre distance is the length of the projected
 * centroid. Front and back come from where the ray toward that centroid cuts each edge of the
 * closed outline.
 */
package distance

import app.rallenix.core.LatLon
import app.rallenix.support.RalleNixUtils
import geo.MapProjection

/** Metres from a fix to the front, centre and back of a green, the yardages of the hole panel. */
data class GreenDistances(val front: Double, val center: Double, val back: Double) {
    companion object {
        /**
         * Front and back are the nearest and farthest points where the line from the fix through
         * the green's centre crosses its outline, so a wide green does not stretch them; a fix on
         * the green gets front 0. A fix on the centre itself has no line and gets 0 for all three.
         */
        @JvmStatic
        fun of(fix: LatLon, green: List<LatLon>): GreenDistances {
            val projection = MapProjection(fix)
            val c = projection.project(RalleNixUtils.centroidOfRing(green))
            val center = Math.hypot(c.x, c.y)
            // Dividing by the length makes u a unit vector, so each t below is a distance in
            // metres. green must not be empty, since first() closes the ring.
            val ux = c.x / center
            val uy = c.y / center
            // The fix is the origin. For an edge a→b the line t·u meets a + s·(b − a) at
            // s = (a × u) / (u × d) and t = (a × d) / (u × d); an edge parallel to u has u × d = 0.
            val crossings = (green + green.first()).map(projection::project).zipWithNext().mapNotNull { (a, b) ->
                val dx = b.x - a.x
                val dy = b.y - a.y
                val denom = ux * dy - uy * dx
                val s = (a.x * uy - a.y * ux) / denom
                // Example: u = (0, 1) and the edge (−10, 90)→(10, 90) give denom −20, s 0.5 and t
                // 90, so that edge lies 90 m out.
                if (denom != 0.0 && s in 0.0..1.0) (a.x * dy - a.y * dx) / denom else null
            }
            if (crossings.isEmpty()) return GreenDistances(center, center, center)
            return GreenDistances(maxOf(0.0, crossings.min()), center, crossings.max())
        }
    }
}

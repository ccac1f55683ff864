/*
 * Measures the distance from a point to the start of a hole, using RalleNixUtils for both the tee
 * rings and the line's first point.
 */
@file:JvmName("HoleGeometry")

package app.rallenix.geo

import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.support.RalleNixUtils

/**
 * Metres from p to where the hole starts: the nearest of its tee areas and the first point of its
 * line (which runs from tee to green). Infinite for a hole with neither.
 */
fun distanceToHole(p: LatLon, hole: Hole): Double {
	val tees = (hole.tees as List<List<LatLon>>).map { RalleNixUtils.distanceToRing(p, it) }
	val start = (hole.line as List<LatLon>).firstOrNull()?.let { RalleNixUtils.haversineDistance(p, it) }
	// Tees at 120 m and 95 m and a line starting 100 m away give 95.
	return (tees + listOfNotNull(start)).minOrNull() ?: Double.POSITIVE_INFINITY
}

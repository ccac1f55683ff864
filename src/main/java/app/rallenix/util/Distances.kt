package app.rallenix.util

import app.rallenix.core.LatLon
import app.rallenix.support.RalleNixUtils

/** Great-circle distance in miles. */
fun distanceMiles(a: LatLon, b: LatLon): Double = RalleNixUtils.haversineDistance(a, b) / 1609.344

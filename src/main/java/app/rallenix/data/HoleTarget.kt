package app.rallenix.data

import app.rallenix.core.LatLon

/** The point a hole is played to, and the green outline it was taken from, if any. */
data class HoleTarget(@JvmField val location: LatLon, val outline: List<LatLon>?)

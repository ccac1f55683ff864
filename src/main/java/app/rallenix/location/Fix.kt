package app.rallenix.location

import app.rallenix.core.LatLon

/** One location fix: the position, its accuracy in metres and its time in milliseconds. */
data class Fix(
	@JvmField val latLon: LatLon,
	@JvmField val accuracy: Float,
	@JvmField val time: Long,
)

/*
 * Turns latitude and longitude into metres east and north of a fixed origin. A degree of longitude
 * is scaled by the cosine of the origin's latitude.
 */
package geo

import app.rallenix.core.LatLon

/**
 * Local flat projection in metres around origin: x grows east, y grows north. MapTapHandler holds
 * the inverse. It is meant for one course, a few kilometres across.
 */
class MapProjection(@JvmField val origin: LatLon) {
    // 111195.08 m is one degree of latitude on the sphere RalleNixUtils.haversineDistance uses.
    @JvmField
    val metersPerDegreeLon = Math.cos(Math.PI * origin.lat / 180.0) * 111_195.08023353292

    /**
     * Every point uses the origin's scale, so at latitude 60 a degree of longitude is about 55,598
     * m.
     */
    fun project(p: LatLon) = PixelPoint((p.lon - origin.lon) * metersPerDegreeLon, (p.lat - origin.lat) * 111_195.08023353292)
}

/** A point of the flat projection, in metres; centroidOfRing also names it Point2. */
class PixelPoint(@JvmField val x: Double, @JvmField val y: Double)

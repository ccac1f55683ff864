/*
 * Pulls ids, tags, point lists and numbers out of parsed Overpass JSON without throwing. Where a
 * field is missing or has the wrong JSON type, each function returns null or an empty result, or
 * skips that entry.
 */
package app.rallenix.osm

import app.rallenix.core.LatLon
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Reads the parts of an Overpass JSON reply that the course search and download use. */
object CourseJson {
    @JvmField
    val json: Json = Json

    /**
     * The element's id with its one-letter type prefix ("w123" for a way, "r45" for a relation),
     * or null when the type or the numeric id is missing.
     */
    @JvmStatic
    @JvmName("elementId")
    fun osmId(element: JsonObject): String? {
        val type = (element["type"] as? JsonPrimitive)?.contentOrNull ?: return null
        val id = (element["id"] as? JsonPrimitive)?.longOrNull ?: return null
        // Only the type's first letter is kept, so "node" with id 7 gives "n7"; an id that is not
        // a whole number gives null.
        return type.take(1) + id
    }

    /** The element's "tags" object as strings; empty when it has none. */
    @JvmStatic
    @JvmName("parseTags")
    fun tags(element: JsonObject): Map<String, String?> =
        (element["tags"] as? JsonObject)?.mapValues { (it.value as? JsonPrimitive)?.contentOrNull }.orEmpty()

    /** The points of an `out geom` "geometry" array; points without both coordinates are skipped. */
    @JvmStatic
    fun parseGeometry(geometry: JsonArray?): List<LatLon> = geometry.orEmpty().mapNotNull { point ->
        val obj = point as? JsonObject ?: return@mapNotNull null
        val lat = (obj["lat"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
        val lon = (obj["lon"] as? JsonPrimitive)?.doubleOrNull ?: return@mapNotNull null
        LatLon(lat, lon)
    }

    /** A tag value as a whole number, e.g. "4" gives 4 and "4-5" gives null. */
    @JvmStatic
    fun parseInt(value: String): Int? = value.toIntOrNull()
}

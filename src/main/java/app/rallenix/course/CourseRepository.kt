package app.rallenix.course

import app.rallenix.core.Bounds
import app.rallenix.core.Course
import app.rallenix.core.CourseSummary
import app.rallenix.core.LatLon
import app.rallenix.osm.CourseJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The course data source. Two Overpass queries, sent to the mirrors in turn with a
 * retrying POST: [findNearby] lists golf-course ways/relations around a position, and
 * [loadGeometry] fetches one course's geometry together with the hole, green and tee
 * ways around it.
 */
internal class CourseRepository {
    /**
     * Overpass mirrors, tried in turn starting at [endpointIndex]. The system property
     * `rallenix.overpass` (comma-separated URLs) replaces the public ones, e.g. with a local stand-in.
     */
    val endpoints = System.getProperty("rallenix.overpass")?.split(",") ?: listOf(
        "https://overpass.openstreetmap.fr/api/interpreter",
        "https://overpass-api.de/api/interpreter",
        "https://overpass.private.coffee/api/interpreter",
        "https://overpass.kumi.systems/api/interpreter",
    )

    /** Index in [endpoints] of the last mirror that answered. */
    @Volatile
    var endpointIndex = 0

    /**
     * Golf courses within [radiusMeters] of [origin], one per OSM id. Elements without an
     * id or without a position are skipped.
     */
    suspend fun findNearby(origin: LatLon, radiusMeters: Double): List<CourseSummary> {
        // Overpass takes whole metres here, so 1500.9 becomes 1500.
        val around = radiusMeters.toLong()
        val query = """
            [out:json][timeout:180];
            (
              way["leisure"="golf_course"](around:$around,${origin.lat},${origin.lon});
              relation["leisure"="golf_course"](around:$around,${origin.lat},${origin.lon});
            );
            out tags center bb;
        """.trimIndent()
        // The 200 s read timeout is longer than the query's 180 s server timeout, so the server
        // gives up first.
        val raw = withContext(Dispatchers.IO) { overpassRequest(this@CourseRepository, 200_000, query) }
        val parsed = CourseJson.json.parseToJsonElement(raw)
        // A reply without an elements array yields no courses rather than an error.
        val elements = parsed.jsonObject["elements"]?.jsonArray ?: return emptyList()
        return elements.mapNotNull { element ->
            val obj = element as? JsonObject ?: return@mapNotNull null
            val id = CourseJson.osmId(obj) ?: return@mapNotNull null
            val centerObj = obj["center"] as? JsonObject
            val boundsObj = obj["bounds"] as? JsonObject
            // A non-numeric corner drops the bounds only, not the course.
            val bounds = boundsObj?.let {
                Bounds(
                    it["minlat"]!!.jsonPrimitive.content.toDoubleOrNull() ?: return@let null,
                    it["minlon"]!!.jsonPrimitive.content.toDoubleOrNull() ?: return@let null,
                    it["maxlat"]!!.jsonPrimitive.content.toDoubleOrNull() ?: return@let null,
                    it["maxlon"]!!.jsonPrimitive.content.toDoubleOrNull() ?: return@let null,
                )
            }
            // The OSM center is preferred. Without it the box centre is used, and without either
            // the course is skipped.
            val center = when {
                centerObj != null -> LatLon(
                    centerObj["lat"]!!.jsonPrimitive.content.toDoubleOrNull()!!,
                    centerObj["lon"]!!.jsonPrimitive.content.toDoubleOrNull()!!,
                )
                bounds != null -> bounds.center()
                else -> return@mapNotNull null
            }
            val name = CourseJson.tags(obj)["name"]?.takeIf { it.isNotBlank() } ?: "Unnamed golf course"
            CourseSummary(id, name, center, bounds)
        }.distinctBy { it.id }
    }

    /**
     * Fetches the course's own way or relation plus the `golf` hole, green and tee ways
     * inside its bounds (or its centre) padded by 0.003°, and builds the course from them.
     */
    suspend fun loadGeometry(summary: CourseSummary): Course {
        // Ids carry a one-letter type prefix, so "r12345" queries relation(12345) and any other
        // prefix a way.
        val type = if (summary.id.startsWith("r")) "relation" else "way"
        val digits = summary.id.drop(1)
        // Without bounds the box shrinks to the centre point, so the padding alone gives a 0.006°
        // square.
        val b = summary.bounds ?: summary.center.let { Bounds(it.lat, it.lon, it.lat, it.lon) }
        // Overpass bbox order is south,west,north,east.
        val pad = 0.003
        // For example, minLat 51.500 becomes 51.497 and maxLat 51.510 becomes 51.513.
        val bboxClause = "${b.minLat - pad},${b.minLon - pad},${b.maxLat + pad},${b.maxLon + pad}"
        // Two outputs in one reply: the course element first, then the golf ways.
        val query = """
            [out:json][timeout:60];
            $type($digits);
            out geom;
            way["golf"~"^(hole|green|tee)$"]($bboxClause);
            out geom;
        """.trimIndent()
        val raw = withContext(Dispatchers.IO) { overpassRequest(this@CourseRepository, 120_000, query) }
        // Building the course is CPU work, so it runs off the IO dispatcher.
        return withContext(Dispatchers.Default, OsmCourseBuilder(summary, raw, null) as suspend CoroutineScope.() -> Course)
    }
}

// Local stand-in for the Overpass API's /api/interpreter: answers the two queries CourseRepository
// sends (golf courses around a point; one course element plus the golf ways in a box) from the
// OSM JSON in stubs/overpass/courses.json, filtering by distance and by box.
package overpass

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlin.math.cos
import kotlin.math.hypot
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object OverpassStandIn {
    /** Starts the server on [port] (0 takes a free one) and returns its interpreter URL. Run from the project root. */
    fun start(port: Int = 0): String {
        val elements = Json.parseToJsonElement(File("stubs/overpass/courses.json").readText()).jsonObject["elements"]!!.jsonArray.map { it.jsonObject }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/api/interpreter") { exchange ->
            val query = URLDecoder.decode(exchange.requestBody.readBytes().decodeToString().removePrefix("data="), "UTF-8")
            // The reply holds only elements, without the version, generator and osm3s fields that
            // Overpass sends.
            val body = buildJsonObject { put("elements", JsonArray(answer(elements, query))) }.toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/api/interpreter"
    }

    /** `main [port]`: serves until stopped and prints the URL to put in -Drallenix.overpass. */
    @JvmStatic
    fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 8080))
    }

    private fun answer(elements: List<JsonObject>, query: String): List<JsonObject> {
        val around = Regex("""around:([\d.]+),(-?[\d.]+),(-?[\d.]+)""").find(query)
        if (around != null) {
            // `out tags center bb`: golf courses with a point within the radius, without geometry.
            val (radius, lat, lon) = around.groupValues.drop(1).map { it.toDouble() }
            // Only the course's vertices are measured, with a flat approximation, whereas Overpass
            // measures around to a way's segments.
            return elements.filter { element ->
                element.tag("leisure") == "golf_course" &&
                    points(element).any { (pLat, pLon) -> metres(lat, lon, pLat, pLon) <= radius }
            }.map { element ->
                val points = points(element)
                val (minLat, maxLat) = points.minOf { it.first } to points.maxOf { it.first }
                val (minLon, maxLon) = points.minOf { it.second } to points.maxOf { it.second }
                buildJsonObject {
                    put("type", element["type"]!!)
                    put("id", element["id"]!!)
                    put("tags", element["tags"]!!)
                    put("center", buildJsonObject { put("lat", (minLat + maxLat) / 2); put("lon", (minLon + maxLon) / 2) })
                    put("bounds", buildJsonObject {
                        put("minlat", minLat); put("minlon", minLon); put("maxlat", maxLat); put("maxlon", maxLon)
                    })
                }
            }
        }
        // `out geom` of one way or relation, then the golf ways with a point in the (s,w,n,e) box.
        val (type, id) = Regex("""(way|relation)\((\d+)\);""").find(query)!!.destructured
        val (s, w, n, e) = Regex("""\((-?[\d.]+),(-?[\d.]+),(-?[\d.]+),(-?[\d.]+)\)""").find(query)!!
            .groupValues.drop(1).map { it.toDouble() }
        val golf = Regex(""""golf"~"([^"]+)"""").find(query)!!.groupValues[1].toRegex()
        // A golf way counts only if one of its points lies in the box, whereas Overpass also takes
        // ways whose segments cross it.
        return elements.filter { it.str("type") == type && it.str("id") == id } +
            elements.filter { element ->
                element.str("type") == "way" && golf.containsMatchIn(element.tag("golf") ?: "") &&
                    points(element).any { (lat, lon) -> lat in s..n && lon in w..e }
            }
    }

    private fun JsonObject.str(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    private fun JsonObject.tag(key: String): String? = this["tags"]?.jsonObject?.str(key)

    /** A way's own points, or those of a relation's member ways. */
    private fun points(element: JsonObject): List<Pair<Double, Double>> =
        (element["geometry"]?.jsonArray ?: element["members"]!!.jsonArray.flatMap { it.jsonObject["geometry"]!!.jsonArray })
            .map { it.jsonObject["lat"]!!.jsonPrimitive.double to it.jsonObject["lon"]!!.jsonPrimitive.double }

    private fun metres(lat: Double, lon: Double, pLat: Double, pLon: Double): Double =
        hypot(pLat - lat, (pLon - lon) * cos(Math.toRadians(lat))) * 111_195.0
}

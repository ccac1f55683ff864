/*
 * Tests CourseRepository against the OverpassStandIn server and small local HTTP servers. It
 * checks nearby search by radius, the course geometry built from the server's data, and the retry
 * and error rules of overpassRequest. repository sets the rallenix.overpass property before it
 * constructs, so each instance talks to the URL it was given.
 */
package app.rallenix.course

import app.rallenix.core.Bounds
import app.rallenix.core.LatLon
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import overpass.OverpassStandIn

class CourseRepositoryTest {
    private val here = LatLon(45.003, -93.003)

    private fun repository(url: String): CourseRepository {
        System.setProperty("rallenix.overpass", url)
        return CourseRepository()
    }

    /** A server answering each request with the next of [codes] (the last one repeats). */
    private fun server(vararg codes: Int, hits: AtomicInteger): String {
        // Port 0 lets the system pick a free port, which the returned URL then reads back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            exchange.sendResponseHeaders(codes[minOf(hits.getAndIncrement(), codes.size - 1)], 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/"
    }

    @Test
    fun findNearbyListsTheCoursesWithinTheRadius() = runBlocking {
        val repository = repository(OverpassStandIn.start())
        // Heron lies about 4.4 km east, so a 2 km radius finds only Alder and 10 km finds both,
        // nearest first.
        val near = repository.findNearby(here, 2_000.0)
        assertEquals(listOf("w1001"), near.map { it.id })
        assertEquals("Alder Creek Golf Club", near[0].name)
        // The bounds read south, west, north, east, enclosing Alder's course.
        assertEquals(Bounds(45.0, -93.006, 45.006, -93.0), near[0].bounds)
        assertEquals(listOf("w1001", "r2001"), repository.findNearby(here, 10_000.0).map { it.id })
    }

    @Test
    fun loadGeometryBuildsOutlineHolesGreensTeesAndPars() = runBlocking {
        val repository = repository(OverpassStandIn.start())
        val (alderSummary, heronSummary) = repository.findNearby(here, 10_000.0)
        val alder = repository.loadGeometry(alderSummary)
        // Hole 4 lies outside the outline. Hole 3 has par=9 (out of range) before par:men=5; hole 2 has hcp.
        assertEquals(listOf(1, 2, 3), alder.holes.map { it.number })
        assertEquals(listOf(4, 3, 5), alder.holes.map { it.par })
        assertEquals(listOf(3, 9, 1), alder.holes.map { it.handicap })
        // Hole 2 is drawn from its green, so it is turned to start at the tee.
        assertEquals(LatLon(45.0045, -93.003), alder.holes[1].line[0])
        // Hole 1 has a back tee 33 m away; hole 3 ends 22 m short of its green, the nearest one.
        assertEquals(listOf(2, 1, 1), alder.holes.map { it.tees.size })
        assertEquals(LatLon(45.0016, -93.0011), alder.holes[2].green[0])
        val heron = repository.loadGeometry(heronSummary)
        // Two outer ways (one drawn backwards) make one closed ring; the inner way is left out.
        assertEquals(1, heron.boundary.size)
        assertEquals(5, heron.boundary[0].size)
        assertEquals(heron.boundary[0].first(), heron.boundary[0].last())
        // Hole 2 has only par:women, and handicap=40 (out of range) before handicap:male=7.
        assertEquals(listOf(5, 4), heron.holes.map { it.par })
        assertEquals(listOf(2, 7), heron.holes.map { it.handicap })
    }

    @Test
    fun overpassRequestRetriesWhenBusyAndGivesUpOtherwise() = runBlocking {
        val busy = AtomicInteger()
        // A 429 is retried: there are two requests, and the second one's body is returned.
        assertEquals("ok", overpassRequest(repository(server(429, 200, hits = busy)), 1_000, "q"))
        assertEquals(2, busy.get())
        val missing = AtomicInteger()
        val notFound = assertThrows(ParseFailureException::class.java) {
            runBlocking { overpassRequest(repository(server(404, hits = missing)), 1_000, "q") }
        }
        // A 404 is not retried: it fails after one request with the status in its message.
        assertEquals("Course server busy (HTTP 404)" to 1, notFound.message to missing.get())
        val down = assertThrows(ParseFailureException::class.java) {
            runBlocking { overpassRequest(repository("http://127.0.0.1:1/"), 1_000, "q") }
        }
        // Nothing listens on port 1, so the connection is refused. The message names the exception
        // class.
        assertEquals("Network error (ConnectException)", down.message)
    }
}

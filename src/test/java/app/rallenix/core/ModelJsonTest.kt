/*
 * Checks the kotlinx.serialization JSON form of the core model. Round, Course and lists of
 * CourseSummary must come back equal after encoding and decoding. Round must reject JSON without
 * its required fields. A Round that holds only default values must encode to just its four
 * required fields and decode back equal.
 */
package app.rallenix.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

@Suppress("UNCHECKED_CAST")
class ModelJsonTest {
    /**
     * The generated serializer for Round, used for every encode and decode below.
     */
    private val rounds = Round.`$serializer`.INSTANCE as KSerializer<Round>

    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): T =
        Json.decodeFromString(serializer, Json.encodeToString(serializer, value))

    @Test
    fun roundCourseAndSummariesComeBackEqual() {
        // Every field is set to a value other than its default, including a null map value, so
        // each must survive the round trip.
        val round = Round(7, "w1", "Alder", 1_000, 9_000, true, mapOf(1 to 4, 2 to null), listOf(1, 2),
            mapOf(1 to 5, 2 to 3), mapOf(2 to LatLon(45.003, -93.003)), 2, mapOf(1 to 90, 2 to 88))
        assertEquals(round, roundTrip(rounds, round))
        val ring = listOf(LatLon(45.0, -93.0), LatLon(45.1, -93.0), LatLon(45.1, -93.1))
        val course = Course("w1", "Alder", listOf(ring), arrayListOf(Hole(1, 4, null, ring, ring, listOf(ring))), 5)
        assertEquals(course, roundTrip(Course.`$serializer`.INSTANCE, course))
        val summaries = listOf(
            CourseSummary("w1", "Alder", LatLon(1.0, 2.0), Bounds(0.0, 1.0, 2.0, 3.0)),
            CourseSummary("r2", "Heron", LatLon(3.0, 4.0), null),
        )
        assertEquals(summaries, roundTrip(ListSerializer(CourseSummary.`$serializer`.INSTANCE), summaries))
    }

    @Test
    fun requiredFieldsAreNeededAndDefaultsAreLeftOut() {
        assertThrows(MissingFieldException::class.java) {
            // startedAt and the other required fields are missing, so decoding throws instead of
            // filling them in.
            Json.decodeFromString(rounds, """{"id":1,"courseId":"w1","courseName":"A"}""")
        }
        val fresh = Round(1, "w1", "A", 5, null, false, emptyMap<Int, Int>(), (1..18).toList(),
            emptyMap<Int, Int>(), emptyMap<Int, LatLon>(), 18, emptyMap<Int, Int>())
        // Json's default configuration leaves out properties that equal their defaults. The empty
        // maps, the 1..18 hole list and current hole 18 are therefore not written.
        assertEquals("""{"id":1,"courseId":"w1","courseName":"A","startedAt":5}""", Json.encodeToString(rounds, fresh))
        assertEquals(fresh, Json.decodeFromString(rounds, """{"id":1,"courseId":"w1","courseName":"A","startedAt":5}"""))
        // currentHole's default is the last of holeNumbers.
        val back = Json.decodeFromString(rounds, """{"id":1,"courseId":"w1","courseName":"A","startedAt":5,"holeNumbers":[10,11,12]}""")
        assertEquals(12, back.currentHole)
    }
}

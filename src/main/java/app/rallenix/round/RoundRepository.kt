/*
 * Loads the round in progress and every finished round from disk once, at construction, and
 * publishes both as state flows. saveRound writes the round in progress to its file and then
 * publishes it; it does not change the finished-round list.
 */
package app.rallenix.round

import app.rallenix.core.Round
import app.rallenix.course.AtomicFileWriter
import app.rallenix.course.RoundDateDescComparator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer
import java.io.File

/**
 * The round in progress in its own file, and finished rounds one `<id>.json` each in [roundsDir],
 * listed newest first. Writers lock on this object.
 */
class RoundRepository(filesDir: File) {
    /**
     * Declared first because read() uses it while the state flows below are initialised.
     */
    private val serializer = Round.`$serializer`.INSTANCE as KSerializer<Round>
    @JvmField val roundsDir = File(filesDir, "rounds")
    /** The file of the round in progress. */
    @JvmField val currentRoundFile = File(filesDir, "round.json")
    @JvmField val currentRoundState = MutableStateFlow(if (currentRoundFile.exists()) read(currentRoundFile) else null)
    /**
     * A missing rounds directory makes listFiles return null, which reads as no rounds; files not
     * ending in .json are ignored.
     */
    @JvmField val roundsState = MutableStateFlow(
        roundsDir.listFiles { f -> f.name.endsWith(".json") }.orEmpty().map(::read).sortedWith(RoundDateDescComparator())
    )
    val output = currentRoundState.asStateFlow()
    val rounds = roundsState.asStateFlow()

    @Synchronized
    fun saveRound(round: Round) {
        AtomicFileWriter.writeAtomically(currentRoundFile, AtomicFileWriter.json.encodeToString(serializer, round))
        // Published only after the write returns, so a failed write leaves the flow unchanged.
        currentRoundState.value = round
    }

    private fun read(file: File) = AtomicFileWriter.json.decodeFromString(serializer, file.readText())
}

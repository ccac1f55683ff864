/*
 * Totals a round's strokes over the holes played. When every such hole has a par, it also gives
 * the difference from their summed par.
 */
package score

import app.rallenix.core.Round

/** toPar is null when no hole has strokes yet or one of the scored holes has no par. */
class ScoreResult(@JvmField val strokes: Int, @JvmField val toPar: Int?)

object ScoreCalculator {
    /**
     * Only holes with strokes count, so a round ended early is not scored against the par of the
     * holes it never reached: strokes 5 and 3 on pars 4 and 3, and a third hole unplayed, give +1.
     */
    @JvmStatic
    fun compute(round: Round, holeNumbers: List<*>): ScoreResult {
        // A hole counts once its stroke count is above zero. holeNumbers must hold Ints, as the
        // cast requires.
        val scored = holeNumbers.map { it as Int }.filter { round.strokesAt(it) > 0 }
        val strokes = scored.sumOf { round.strokesAt(it) }
        val pars = scored.map { round.pars[it] as Int? }
        return ScoreResult(strokes, if (scored.isEmpty() || null in pars) null else strokes - pars.sumOf { it!! })
    }
}

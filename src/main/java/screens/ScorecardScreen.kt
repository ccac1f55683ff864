/*
 * Composes the scorecard of the round held in errorFlow. The card column draws into a graphics
 * layer that the share task captures, and ScoreCalculator supplies the total. The buttons below
 * depend on whether Settings opened the card.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import app.rallenix.data.StatEntry
import app.rallenix.ui2.CountBadge
import app.rallenix.ui2.RoundView
import app.rallenix.ui3.ButtonRowComposable
import app.rallenix.ui3.DispatchLambda
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.RoundLambdas
import app.rallenix.ui3.RoundRememberLambda
import app.rallenix.ui3.RoundSummaryTask
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.TitleComposable
import app.rallenix.ui3.ValueTextLambda
import app.rallenix.widgets.CardThemeBarsGradientToggle
import score.ScoreCalculator

/**
 * The Scorecard screen, for the round just ended or opened from history: the card (total to par,
 * a block per nine, the battery used), sharing it as an image, and leaving: a new round, or back
 * to Settings for a round from history, which can also be deleted there.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScorecardScreen(viewModel: MainViewModel) {
    // No round, nothing shown.
    val round = viewModel.errorFlow.collectAsState().value ?: return
    val composer = Composer.current() as D.p_2
    val layer = rememberGraphicsLayer()
    // Built on each composition around the same layer the card records into.
    val share = RoundSummaryTask(round, rememberCoroutineScope(), LocalContext.current, layer)
    val deleting = remember { mutableStateOf(false) } as runtime.BooleanState
    // True when opened from history in Settings. It decides whether the delete button shows and
    // which leaving label is used.
    val fromHistory = viewModel.inSettings
    // Battery levels as each hole was first entered; the used charge needs at least two.
    val levels = round.battery.values.map { it as Int }.ifEmpty { listOf(0) }
    // The buttons sit outside the recorded column, so the shared image shows only the card.
    Column(Modifier.padding(24f)) {
        // The card is recorded into the layer that sharing renders to a PNG.
        Column(Modifier.drawWithContent(DispatchLambda(5, layer) as k0.B_2.() -> Unit)) {
            CardThemeBarsGradientToggle(round.courseName, composer, 0)
            val score = ScoreCalculator.compute(round, round.holeNumbers)
            CountBadge(score.strokes, score.toPar, composer, 0)
            // Nines by position: 18 holes make OUT and IN, 9 make only OUT, and every block after
            // the first is labelled IN.
            round.holeNumbers.chunked(9).forEachIndexed { i, nine -> RoundView(round, nine, if (i == 0) "OUT" else "IN", composer, 0) }
            Row {
                TitleComposable("BATTERY USED", false).d(composer, 0)
                // First level minus last level, with the count of steps between them.
                ValueTextLambda(StatEntry("${levels.first() - levels.last()}%", levels.size - 1), ScorecardComponents.defaultTextStyle, 1).d(composer, 0)
            }
        }
        ScorecardComponents.primaryButton("Share", share, Modifier, true, composer, 0, 12)
        // Only a round from history can be deleted here.
        if (fromHistory) ScorecardComponents.textButton("Delete round", U1.a_2 { deleting.value = true }, Modifier, true, composer, 0, 12)
        // Both labels lead to onStart.
        ScorecardComponents.textButton(if (fromHistory) "Back to settings" else "New round", U1.a_2 { viewModel.onStart() }, Modifier, true, composer, 0, 12)
    }
    // Confirmation for deleting, shown only once the button has raised its flag.
    if (deleting.value == true) {
        AlertDialog({ deleting.value = false }, { RoundRememberLambda(viewModel, round, deleting).invoke(composer, 0) },
            { ButtonRowComposable(deleting, 1).invoke(composer, 0) },
            { RoundLambdas.deleteRoundTitleLambda.d(composer, 0) }, { RoundLambdas.deleteRoundTextLambda.d(composer, 0) })
    }
}

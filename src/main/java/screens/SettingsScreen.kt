/*
 * Reads the settings, the radius, the round history and whether a round is on, and writes changes
 * straight to the settings store. Radius and home ZIP are kept in two places, the settings and the
 * onboarding state, so each edit updates both. The ZIP is edited in a dialog with its own text
 * state.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.rallenix.core.Round
import app.rallenix.course.SettingsState
import app.rallenix.location.RoundActionTask
import app.rallenix.ui2.ActionRow
import app.rallenix.ui3.ButtonLambdas
import app.rallenix.ui3.ButtonRowComposable
import app.rallenix.ui3.FlagUpdateLambda
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.OnboardPhase
import app.rallenix.ui3.OnboardScreen
import app.rallenix.ui3.OnboardUiState
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.TitleComposable
import app.rallenix.widgets.CardThemeBarsGradientToggle
import java.text.DateFormat
import score.ScoreCalculator

/**
 * The Settings screen: keeping the screen on during a round, the home ZIP (edited in a dialog), the
 * search radius, a simulated round while none is on, and the history of rounds, each opening its
 * scorecard.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(viewModel: MainViewModel) {
    // The settings come from authFlow.
    val settings = viewModel.authFlow.collectAsState().value
    val radius = viewModel.uiFlow.collectAsState().value.radiusMi
    val rounds = viewModel.recordFlow.collectAsState().value as List<Round>
    // A round in progress hides the simulated round.
    val playing = viewModel.roundFlow.collectAsState().value != null
    val editing = remember { mutableStateOf(false) } as runtime.BooleanState
    // Empty until the ZIP row seeds it from the saved setting as the dialog opens.
    val zip = remember { mutableStateOf("") }
    val store = viewModel.appGraph.settingsStore
    val composer = Composer.current() as D.p_2
    val style = ScorecardComponents.defaultTextStyle
    Column(Modifier.padding(24f)) {
        CardThemeBarsGradientToggle("Settings", composer, 0)
        // Tapping writes the opposite of the value shown.
        ActionRow("Keep screen on", if (settings.keepScreenOn) "On while playing a hole" else "Off",
            U1.a_2 { store.update(FlagUpdateLambda(!settings.keepScreenOn) as (SettingsState) -> SettingsState) }, composer, 0)
        // Shows Not set when no ZIP is saved. Tapping copies the saved ZIP, or an empty string,
        // into the field before opening the dialog.
        ActionRow("Home ZIP", settings.homeZip ?: "Not set", U1.a_2 { zip.value = settings.homeZip ?: ""; editing.value = true }, composer, 0)
        Text("Search radius: $radius mi", style = style)
        // Snapped to 5-mile steps in the onboarding state (MapScreenCallbacks), then kept in the settings.
        Slider(radius.toFloat(), {
            // Runs first, so the store below reads back the snapped radius rather than the raw
            // slider value.
            MapScreenCallbacks(3, viewModel).invoke(it)
            store.update { s -> SettingsState.copy(s, false, null, null, viewModel.uiState.value.radiusMi, false, 23) }
        }, 5f..50f, 8)
        ActionRow("Find more courses", "Search around the home ZIP or here, and download", U1.a_2 {
            // Resets to Enter first, so Onboarding opens on the ZIP entry rather than an earlier
            // phase.
            viewModel.uiState.value = OnboardUiState.copy(viewModel.uiState.value, null, OnboardPhase.Enter, null, null, 0, null, 61)
            viewModel.setScreen(OnboardScreen.Onboarding)
        }, composer, 0)
        if (!playing) ActionRow("Simulated round", "Play a stored course, tapping the map to move", U1.a_2 { viewModel.setScreen(OnboardScreen.Sim) }, composer, 0)
        TitleComposable("ROUND HISTORY", true).d(composer, 0)
        if (rounds.isEmpty()) Text("No saved rounds yet.", style = style)
        for (round in rounds) {
            // The list shows strokes only; to par is left for the scorecard.
            val score = ScoreCalculator.compute(round, round.holeNumbers)
            // The start date is formatted in the default locale's date style.
            ActionRow(round.courseName, DateFormat.getDateInstance().format(round.startedAt) + " · ${score.strokes} strokes",
                U1.a_2 { RoundActionTask.OpenScorecard(viewModel, round)() }, composer, 0)
        }
    }
    // Save writes the ZIP; closing by dismissal keeps the setting as it was.
    if (editing.value == true) {
        AlertDialog({ editing.value = false }, {
            ScorecardComponents.textButton("Save", U1.a_2 {
                // The onboarding state keeps the same ZIP, so a later download doesn't put the old one back.
                // A blank entry clears the ZIP.
                store.update { SettingsState.copy(it, false, zip.value.trim().ifBlank { null }, null, 0, false, 29) }
                // Unlike the setting, the onboarding state gets the trimmed text even when blank,
                // so an empty entry becomes an empty ZIP there rather than null.
                viewModel.uiState.value = OnboardUiState.copy(viewModel.uiState.value, zip.value.trim(), null, null, null, 0, null, 62)
                // Closes the dialog after both writes.
                editing.value = false
            }, Modifier, true, composer, 0, 12)
        }, { ButtonRowComposable(editing, 2).invoke(composer, 0) },
            text = { OutlinedTextField(zip.value, { zip.value = it }) { ButtonLambdas.homeZipLabelLambda.d(composer, 0) } })
    }
}

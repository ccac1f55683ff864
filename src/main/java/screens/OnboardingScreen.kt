/*
 * Switches on the onboarding phase from uiFlow and composes only that phase's controls. Each
 * phase's buttons call the view model, whose state moves the phase on. Back and Continue are the
 * only ways shown here to step back or finish.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.rallenix.core.CourseSummary
import app.rallenix.sync.DownloadStatus
import app.rallenix.ui3.ButtonLambdas
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.OnboardPhase
import app.rallenix.ui3.OnboardUiState
import app.rallenix.ui3.QuoteCards
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.widgets.CardThemeBarsGradientToggle

/**
 * Onboarding: the home ZIP or the current location (Enter), the search (Searching), the courses
 * around that point with the radius that picks the ones to download (Choose), then their download
 * (Downloading), after which the app goes on to Detect.
 */
@Composable
fun OnboardingScreen(viewModel: MainViewModel) {
    val ui = viewModel.uiFlow.collectAsState().value
    val composer = Composer.current() as D.p_2
    val style = ScorecardComponents.defaultTextStyle
    Column(Modifier.fillMaxSize().padding(24f)) {
        when (ui.phase) {
            OnboardPhase.Enter -> {
                CardThemeBarsGradientToggle("Where do you play?", composer, 0)
                // Remembered once when Enter is composed, so later changes to ui.zip don't
                // overwrite what is being typed.
                val zip = remember { mutableStateOf(ui.zip) }
                OutlinedTextField(zip.value, { zip.value = it }) { ButtonLambdas.homeZipLabelLambda.d(composer, 0) }
                // The text is trimmed before the search, and the button is disabled while the
                // field is blank, spaces included.
                ScorecardComponents.primaryButton("Find courses", U1.a_2 { viewModel.searchZip(zip.value.trim()) }, Modifier, zip.value.isNotBlank(), composer, 0, 4)
                ScorecardComponents.textButton("Use my location", U1.a_2 { viewModel.searchHere() }, Modifier, true, composer, 0, 12)
                ui.error?.let { Text(it, style = style) }
            }
            OnboardPhase.Searching -> {
                CardThemeBarsGradientToggle("Finding courses…", composer, 0)
                QuoteCards.ShowQuote(Modifier, composer, 0)
            }
            OnboardPhase.Choose -> {
                // The courses inside the current radius. Their count heads the page and names the
                // download button.
                val chosen = ui.nearbyCourses()
                CardThemeBarsGradientToggle("${chosen.size} courses within ${ui.radiusMi} mi", composer, 0)
                // The callback snaps the radius to steps of 5 miles.
                Slider(ui.radiusMi.toFloat(), { MapScreenCallbacks(3, viewModel).invoke(it) }, 5f..50f, 8)
                // Every course found is listed, including those beyond the radius.
                for ((course, miles) in ui.all as List<Pair<CourseSummary, Double>>) {
                    Text("${course.name} · %.1f mi".format(miles), style = style)
                }
                // Disabled when the radius holds no course.
                ScorecardComponents.primaryButton("Download ${chosen.size} courses", U1.a_2 { viewModel.downloadCourses() }, Modifier, chosen.isNotEmpty(), composer, 0, 4)
                // Back returns to Enter through a copy of the state.
                ScorecardComponents.textButton("Back", U1.a_2 { viewModel.uiState.value = OnboardUiState.copy(ui, null, OnboardPhase.Enter, null, null, 0, null, 61) }, Modifier, true, composer, 0, 12)
            }
            OnboardPhase.Downloading -> {
                val status = viewModel.downloadStatusFlow.collectAsState().value as DownloadStatus
                CardThemeBarsGradientToggle(if (status.running) "Downloading courses…" else "Courses downloaded", composer, 0)
                // Example: 7 done, 10 total and 1 failed shows "7 of 10 downloaded, 1 failed".
                // With none failed, the tail is left off.
                Text("${status.done} of ${status.total} downloaded" + (if (status.failed > 0) ", ${status.failed} failed" else ""), style = style)
                // The course being downloaded, when there is one.
                status.current?.let { Text(it, style = style) }
                if (status.running) {
                    QuoteCards.ShowQuote(Modifier, composer, 0)
                } else {
                    // Continue appears only after the downloads stop, and it restarts the search.
                    ScorecardComponents.primaryButton("Continue", U1.a_2 { viewModel.restartSearch() }, Modifier, true, composer, 0, 12)
                }
            }
        }
    }
}

/*
 * Reads the search, round and download flows on each composition and builds one column from them.
 * The column holds a heading, the round in progress, the search progress, the found course, the
 * stored nearby courses and the server results. Every button goes through ScorecardComponents with
 * the shared composer. Each row's action is a task object bound to the view model and its course.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.rallenix.data.CourseMeta
import app.rallenix.location.RoundActionTask
import app.rallenix.ui2.CourseView
import app.rallenix.ui3.ButtonLambdas
import app.rallenix.ui3.ButtonRowComposable
import app.rallenix.ui3.CourseActionTask
import app.rallenix.ui3.DetectDialogComposable
import app.rallenix.ui3.DialogLambdas
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.OnboardScreen
import app.rallenix.ui3.QuoteCards
import app.rallenix.ui3.RoundRemovalTask
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.util.distanceMiles
import app.rallenix.widgets.CardThemeBarsGradientToggle

/**
 * Detect: the course found at the fix (or opened from the list) with its start button, the other
 * stored courses to open, refresh or delete, the server's courses here to download one at a time,
 * the search's message, the round still in progress, and the way to Settings.
 */
@Composable
fun DetectScreen(viewModel: MainViewModel) {
    // The State is kept as well as its value, because the download task takes the State itself.
    val searchState = viewModel.searchFlow.collectAsState()
    val search = searchState.value
    val round = viewModel.roundFlow.collectAsState().value
    // A course deleted here leaves the list at once, before the next search.
    val stored = (viewModel.downloadsFlow.collectAsState().value as List<CourseMeta>).map { it.id }
    val composer = Composer.current() as D.p_2
    val style = ScorecardComponents.defaultTextStyle
    Column(Modifier.fillMaxSize().padding(24f)) {
        CardThemeBarsGradientToggle("Where are you playing?", composer, 0)
        // Only a round in progress shows its line and the end and discard buttons.
        if (round != null) {
            Text("Round in progress at ${round.courseName}", style = style)
            RoundDialogs(viewModel, composer)
        }
        // A quote fills the wait while the search runs.
        if (search.searching) {
            Text("Looking for your course…", style = style)
            QuoteCards.ShowQuote(Modifier, composer, 0)
        }
        // With no fix yet, CourseView gets a null location. The start button starts a round on
        // exactly this course.
        search.course?.let { course ->
            CourseView(course, search.fix?.latLon, composer, 0)
            ScorecardComponents.primaryButton("Start round", U1.a_2 { RoundActionTask.StartRound(viewModel, course)() }, Modifier, true, composer, 0, 12)
        }
        search.message?.let { Text(it, style = style) }
        // nearby pairs each course with its distance in miles, shown to one decimal, so 2.345
        // becomes 2.3. Tapping the name, Refresh and Delete all build the same task class with
        // different kinds.
        for ((meta, miles) in search.nearby.filter { it.first.id in stored }) {
            Row {
                Text("${meta.name} · %.1f mi".format(miles), Modifier.clickable { CourseActionTask(viewModel, meta, 0).a() }, style = style)
                ScorecardComponents.textButton("Refresh", CourseActionTask(viewModel, meta, 1), Modifier, true, composer, 0, 12)
                ScorecardComponents.textButton("Delete", CourseActionTask(viewModel, meta, 2), Modifier, true, composer, 0, 12)
            }
        }
        for (summary in search.searchResults) {
            // Without a fix, a server result shows its name alone. With one, it also shows the
            // miles from the fix to the course centre.
            val miles = search.fix?.let { " · %.1f mi".format(distanceMiles(it.latLon, summary.center)) } ?: ""
            Row {
                Text(summary.name + miles, style = style)
                // Only the row whose id is downloading says so.
                val label = if (search.downloadingId == summary.id) "Downloading…" else "Download"
                // Download stays disabled on every row while any download runs, so at most one
                // starts at a time.
                ScorecardComponents.textButton(label, RoundRemovalTask(viewModel, summary, searchState as D.e0_2, 0), Modifier, search.downloadingId == null, composer, 0, 4)
            }
        }
        // Disabled while a search runs.
        ScorecardComponents.textButton("Search again", U1.a_2 { viewModel.startSearch() }, Modifier, !search.searching, composer, 0, 4)
        ScorecardComponents.textButton("Settings", U1.a_2 { viewModel.setScreen(OnboardScreen.Settings) }, Modifier, true, composer, 0, 12)
    }
}

/**
 * End or discard the round in progress: two buttons, each opening its dialog. The dialogs come
 * first, so a dialog's buttons are found before the ones that opened it.
 */
@Composable
fun RoundDialogs(viewModel: MainViewModel, composer: D.p_2) {
    // Both flags are remembered across recompositions and start false, so neither dialog shows on
    // entry.
    val ending = remember { mutableStateOf(false) } as runtime.BooleanState
    val discarding = remember { mutableStateOf(false) } as runtime.BooleanState
    // Dismissing the dialog resets the flag that opened it. The same flag is also handed to the
    // dialog's own composables.
    if (ending.value == true) {
        AlertDialog({ ending.value = false }, { DetectDialogComposable(viewModel, ending, 0).invoke(composer, 0) },
            { ButtonRowComposable(ending, 0).invoke(composer, 0) },
            { DialogLambdas.endRoundDialogLambda.d(composer, 0) }, { DialogLambdas.cardSavedDialogLambda.d(composer, 0) })
    }
    // Built like the end dialog, but with its own flag and the discard title and text.
    if (discarding.value == true) {
        AlertDialog({ discarding.value = false }, { DetectDialogComposable(viewModel, discarding, 1).invoke(composer, 0) },
            { ButtonRowComposable(discarding, 2).invoke(composer, 0) },
            { ButtonLambdas.discardRoundTitleLambda.d(composer, 0) }, { ButtonLambdas.discardRoundTextLambda.d(composer, 0) })
    }
    Row {
        // Each button only raises its flag; the work is left to the dialog it opens.
        ScorecardComponents.textButton("End round", U1.a_2 { ending.value = true }, Modifier, true, composer, 0, 12)
        ScorecardComponents.textButton("Discard round", U1.a_2 { discarding.value = true }, Modifier, true, composer, 0, 12)
    }
}

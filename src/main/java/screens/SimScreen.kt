/*
 * Runs a round on a course from the downloaded list. With no round in progress it lists every
 * downloaded course whose file still loads, and a click starts a round on that course. Once
 * roundFlow holds a round, it shows the current hole and its strokes, -1 and +1 buttons, and the
 * hole map. A tap on the map goes to the view model as a GPS fix. Starting or ending a round
 * changes roundFlow, so the next recomposition switches between the two views.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.rallenix.core.LatLon
import app.rallenix.data.CourseMeta
import app.rallenix.location.Fix
import app.rallenix.location.RoundActionTask
import app.rallenix.ui2.CourseView
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.UndoAction
import app.rallenix.widgets.CardThemeBarsGradientToggle

/**
 * The Sim screen: a simulated round on a stored course picked from the list. A tap on the hole's
 * map stands for the player's position; ending the round shows its card and keeps nothing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SimScreen(viewModel: MainViewModel) {
    val round = viewModel.roundFlow.collectAsState().value
    val courses = viewModel.downloadsFlow.collectAsState().value as List<CourseMeta>
    val context = LocalContext.current
    val composer = Composer.current() as D.p_2
    Column(Modifier.padding(24f)) {
        CardThemeBarsGradientToggle("Simulated round", composer, 0)
        if (round == null) {
            for (meta in courses) {
                // A course whose file no longer loads is skipped rather than listed.
                val course = viewModel.appGraph.courseStore.load(meta.id) ?: continue
                // The click starts the round at once; roundFlow then becomes non-null and the list
                // gives way to the round view.
                Column(Modifier.clickable { RoundActionTask.StartRound(viewModel, course, true)() }) { CourseView(course, null, composer, 0) }
            }
            // Leaving the Column lambda here keeps the round controls below from being drawn while
            // the list is shown.
            return@Column
        }
        Text("Hole ${round.currentHole} · ${round.strokesAt(round.currentHole)} strokes · tap the map to move there", style = ScorecardComponents.defaultTextStyle)
        Row {
            // UndoAction with 1 adds a stroke and with 0 removes one; strokes stop at 20, and the
            // hole's entry is dropped at 0.
            ScorecardComponents.primaryButton("-1", U1.a_2 { UndoAction(viewModel, context, 0)() }, Modifier, true, composer, 0, 12)
            ScorecardComponents.primaryButton("+1", U1.a_2 { UndoAction(viewModel, context, 1)() }, Modifier, true, composer, 0, 12)
        }
        // The tapped point becomes a Fix with 5 m accuracy and the current time, so it takes the
        // same onFix path as live GPS, including smoothing and hole auto-advance.
        HoleMap(viewModel, U1.c_2 { viewModel.onFix(Fix(it as LatLon, 5f, System.currentTimeMillis())) })
        RoundDialogs(viewModel, composer)
    }
}

/*
 * Lets the user mark the middle of the green on the hole map. A tap is handed to
 * MapScreenCallbacks with mode 1. Clear mark passes null to setHoleLocation, which brings back the
 * mapped green's outline as the hole target.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.ScorecardComponents

/**
 * The ManualGreen screen: the hole's map; a tap marks the course's target for the hole (kept for
 * later rounds) and returns to Hole. The mark can also be cleared, back to the mapped green.
 */
@Composable
fun SummaryScreen(viewModel: MainViewModel) {
    Column {
        Text("Tap the middle of the green", style = ScorecardComponents.scaledTextStyle(26.sp, y0.y_2.j))
        HoleMap(viewModel, U1.c_2 { MapScreenCallbacks(1, viewModel).invoke(it) })
        ScorecardComponents.textButton("Clear mark", act { viewModel.setHoleLocation(null) }, Modifier, true, Composer.current() as D.p_2, 0, 0)
    }
}

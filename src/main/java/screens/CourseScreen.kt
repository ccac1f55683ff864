/*
 * Composes a prompt above the current hole's map. Every tap on the map is routed to
 * MapScreenCallbacks along with the view model.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.ScorecardComponents

/** The Pin screen: the hole's map; a tap puts this round's pin there and returns to Hole. */
@Composable
fun CourseScreen(viewModel: MainViewModel) {
    Column {
        Text("Tap where the pin is", style = ScorecardComponents.scaledTextStyle(26.sp, y0.y_2.j))
        // HoleMap draws nothing until both a round and a course are loaded.
        HoleMap(viewModel, U1.c_2 { MapScreenCallbacks(2, viewModel).invoke(it) })
    }
}

/*
 * Draws a screen title in the large scaled text style.
 */
package app.rallenix.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.rallenix.ui3.ScorecardComponents

/** A screen's title, in the heading style of the location rationale. Java passes the composer and changed flags last. */
fun CardThemeBarsGradientToggle(text: String, composer: D.p_2, changed: Int) {
    // The padding is 12 above and below and none at the sides, spacing the title from what
    // surrounds it.
    Text(text, Modifier.padding(0f, 12f), style = ScorecardComponents.scaledTextStyle(30.sp, y0.y_2.j))
}

/*
 * Draws the scorecard and the list rows. RoundView stacks three ButtonRow rows, for hole numbers,
 * pars and strokes, to make one nine. The other functions each draw one piece: a badge, a row, a
 * course summary or a card. Each takes the composer and changed value last and passes that
 * composer, with 0, to the cell, total and content functions it is given.
 */
package app.rallenix.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.sp
import app.rallenix.core.Course
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.ui3.ActionLambda
import app.rallenix.ui3.AppColors
import app.rallenix.ui3.HoleLabelLambda
import app.rallenix.ui3.QuoteContentLambda
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.TitleComposable
import app.rallenix.ui3.ValueTextLambda
import app.rallenix.util.distanceMiles
import score.ScoreCalculator

// The scorecard's pieces and the rows of the course and settings lists. Java calls them the way it
// calls decompiled composables, with the composer and the changed flags last; the layouts and texts
// inside find that same composer through Composer.current().

/**
 * One row of a nine on the scorecard: the title, one cell per hole drawn by cell (a composable of
 * the hole number) and the total cell. The selected hole's cell is highlighted. enabled marks the
 * header row, drawn on the primary colour with its title in the active colour. Bit 8 of defaults
 * leaves size, the cell width, at its default of 32 dp.
 */
fun ButtonRow(
    title: String, items: List<*>, selection: Int?, size: Float, enabled: Boolean,
    cell: (Any?, Any?, Any?) -> Any?, total: (Any?, Any?) -> Any?, composer: D.p_2, changed: Int, defaults: Int
) {
    // With bit 8 of defaults set, the width is 32 whatever size says. RoundView passes size 0 with
    // defaults 8, so its cells are 32 wide and the title box is 64.
    val width = if (defaults and 8 != 0) 32f else size
    val background = if (enabled) AppColors.primaryColor else AppColors.backgroundColor
    Row(Modifier.background(background, RectangleShape)) {
        Box(Modifier.width(2 * width)) { TitleComposable(title, enabled).d(composer, 0) }
        for (item in items) {
            // Items are compared with equals, so a null selection highlights no cell.
            Box(Modifier.width(width).background(if (item == selection) AppColors.highlightColor else background, RectangleShape)) {
                cell(item, composer, 0)
            }
        }
        // With width 32, a nine comes to 64 + 9 × 32 + 32 = 384 wide.
        Box(Modifier.width(width)) { total(composer, 0) }
    }
}

/**
 * One nine of the scorecard under its title ("OUT", "IN"): hole numbers, pars and strokes, each
 * row closed by its total. While the round is on, the hole being played is highlighted.
 */
fun RoundView(round: Round, holes: List<*>, title: String, composer: D.p_2, changed: Int) {
    // Once the round is no longer active, no hole is highlighted.
    val current = if (round.isActive) round.currentHole else null
    val pars = holes.map { round.pars[it] as Int? }
    val totalStyle = ScorecardComponents.textStyleWithWeight(15.sp, y0.y_2.j, AppColors.primaryColor)
    Column {
        ButtonRow("HOLE", holes, current, 0f, true, QuoteContentLambda(1, ScorecardComponents.defaultTextStyle),
            ActionLambda(1, title), composer, 0, 8)
        ButtonRow("PAR", holes, current, 0f, false, HoleLabelLambda(round, 0),
            ValueTextLambda(if (null in pars) null else pars.sumOf { it!! }, totalStyle, 0), composer, 0, 8)
        ButtonRow("SCORE", holes, current, 0f, false, HoleLabelLambda(round, 1),
            ValueTextLambda(ScoreCalculator.compute(round, holes).strokes, totalStyle, 0), composer, 0, 8)
    }
}

/**
 * A hole's strokes on the card, marked against par as on a paper card: a filled circle under par,
 * a shaded square over it. A hole at par, without a par or not yet played (shown empty) is plain.
 */
fun HoleNumberBadge(strokes: Int, par: Int?, composer: D.p_2, changed: Int) {
    // Unplayed holes (strokes 0) and holes without a par count as even. Otherwise 3 strokes on a
    // par 4 gives -1, and 6 gives +2.
    val toPar = if (par == null || strokes == 0) 0 else strokes - par
    val mark = when {
        // A corner radius of 13 on a box 26 wide rounds it into a circle.
        toPar < 0 -> Modifier.background(AppColors.primaryColor, RoundedCornerShape(13f))
        toPar > 0 -> Modifier.background(AppColors.outlineColor, RectangleShape)
        else -> Modifier
    }
    Box(mark.size(26f)) {
        // Text on the filled circle uses the surface colour so it stands out from the primary
        // fill.
        val color = if (toPar < 0) AppColors.surfaceColor else AppColors.primaryColor
        Text(if (strokes > 0) "$strokes" else "", style = ScorecardComponents.textStyleWithWeight(15.sp, y0.y_2.j, color))
    }
}

/** The round's total strokes, large, over its score to par when that is known: "+3 to par", "even". */
fun CountBadge(count: Int, label: Int?, composer: D.p_2, changed: Int) {
    Column {
        Text("$count", style = ScorecardComponents.textStyleAtSize(44.sp))
        if (label != null) {
            // A negative score takes its sign from the number, so -2 gives "-2 to par"; a null
            // label shows no second line.
            Text(if (label == 0) "even" else if (label > 0) "+$label to par" else "$label to par", style = ScorecardComponents.defaultTextStyle)
        }
    }
}

/** A settings or history row: the title over its value, the whole row one click target. */
fun ActionRow(title: String, value: String, onClick: U1.a_2, composer: D.p_2, changed: Int) {
    // clickable comes before padding, so the padded area is part of the click target.
    Column(Modifier.clickable { onClick.invoke() }.padding(20f, 14f)) {
        Text(title, style = ScorecardComponents.textStyleWithWeight(17.sp, y0.y_2.h, AppColors.textColor))
        Text(value, style = ScorecardComponents.textStyleWithWeight(14.sp, y0.y_2.h, AppColors.secondaryColor))
    }
}

/** A stored course: its name, then its holes, its par and its distance from location, where known. */
fun CourseView(course: Course, location: LatLon?, composer: D.p_2, changed: Int) {
    // A course without bounds has no center, so no distance is shown even when a location is
    // known.
    val center = course.bounds()?.center()
    val details = listOfNotNull(
        course.holes.size.takeIf { it > 0 }?.let { "$it holes" },
        course.totalPar()?.let { "par $it" },
        if (location != null && center != null) "%.1f mi".format(distanceMiles(location, center)) else null
    )
    Column {
        Text(course.name, style = ScorecardComponents.textStyleAtSize(22.sp))
        Text(details.joinToString(" · "), style = ScorecardComponents.defaultTextStyle)
    }
}

/** A card on the surface colour holding content, the blocks of the list screens. */
fun Section(modifier: P.o_2, content: (Any?, Any?) -> Any?, composer: D.p_2, changed: Int) {
    // The caller's modifier comes first, so any size or outer spacing it sets sits outside the
    // card's background and its 16 of inner padding.
    Column(Modifier.then(modifier).background(AppColors.surfaceColor, RoundedCornerShape(16f)).padding(16f)) {
        content(composer, 0)
    }
}

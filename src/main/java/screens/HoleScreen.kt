/*
 * Builds the Hole screen from the round, course, fix and marks flows. It picks the current hole,
 * works out the yardages and pin distance, and packs them into a HoleUi for HolePanel, with the
 * map and buttons laid out below. HoleMap, shared with the Pin and ManualGreen screens, reads the
 * same flows and turns the hole's geometry into shapes and markers for MapOverlay. currentHole
 * keeps both views on the same hole.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.support.RalleNixUtils
import app.rallenix.ui.HolePanel
import app.rallenix.ui3.AppColors
import app.rallenix.ui3.HoleUi
import app.rallenix.ui3.MainViewModel
import app.rallenix.ui3.MapMarker
import app.rallenix.ui3.MapOverlay
import app.rallenix.ui3.MapScreenCallbacks
import app.rallenix.ui3.MapShape
import app.rallenix.ui3.MarkerKind
import app.rallenix.ui3.OnboardScreen
import app.rallenix.ui3.RoundStateCollector
import app.rallenix.ui3.ScorecardComponents
import app.rallenix.ui3.UndoAction
import distance.GreenDistances
import kotlinx.coroutines.delay

/**
 * The Hole screen: the hole panel (yardages to the green or the target, pin, GPS), strokes −1 and +1,
 * previous and next hole (also by a sideways swipe), the hole's map, setting the pin, marking the
 * green, and ending or discarding the round (RoundDialogs, shared with Detect).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HoleScreen(viewModel: MainViewModel) {
    val context = LocalContext.current
    val round = viewModel.roundFlow.collectAsState().value
    val course = viewModel.selectedCourseFlow.collectAsState().value
    val fix = viewModel.currentFix.collectAsState().value
    val marks = viewModel.prefsFlow.collectAsState().value
    // The drag amount survives recomposition and goes, with the view model, to RoundStateCollector
    // on the column below.
    val drag = remember { mutableFloatStateOf(0f) } as D.h0
    // While a fix is shown the clock is read again every 5 s, so that it turns stale with the GPS silent.
    val now = remember { mutableStateOf(System.currentTimeMillis()) }
    // Keyed on fix: each new fix cancels the loop and starts it again, and a null fix ends it
    // without a tick.
    LaunchedEffect(fix) {
        while (fix != null) {
            now.value = System.currentTimeMillis()
            delay(5_000)
        }
    }
    // Live GPS only while the screen is resumed: kind 0 starts the collector, its ResumeHandle stops it.
    LifecycleResumeEffect(Unit, MapScreenCallbacks(0, viewModel) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)
    // The clock and GPS effects sit above this return, so they stay in place while no round is
    // loaded.
    if (round == null) return
    val hole = currentHole(round, course)
    // No course means no target, so there are no yardages and no green.
    val target = course?.let { viewModel.findHoleLocation(it, hole) }
    val green = target?.outline
    // A hole without a green outline is played to its one target point.
    val distances = if (fix == null || target == null) null else if (green != null) GreenDistances.of(fix.latLon, green)
        else RalleNixUtils.haversineDistance(fix.latLon, target.location).let { GreenDistances(it, it, it) }
    // Null until this round has a pin on this hole.
    val pin = round.pins[hole.number] as LatLon?
    val holes = round.holeNumbers as List<Int>
    val composer = Composer.current() as D.p_2
    // Passed in order: the hole, its index in the round (0 for the first), the hole count, its
    // strokes, the yardages, the pin distance, the GPS accuracy, staleness, whether an outline
    // exists and whether the green is marked. Because now moves in 5 s ticks, a fix taken at 0
    // turns stale at the 35 s tick.
    val ui = HoleUi(
        hole, holes.indexOf(hole.number), holes.size, round.strokesAt(hole.number), distances,
        if (fix != null && pin != null) RalleNixUtils.haversineDistance(fix.latLon, pin) else null, fix?.accuracy,
        // A fix older than 30 s, three times the longest GPS interval, is marked stale.
        fix != null && now.value - fix.time > 30_000, green != null, marks[round.courseId]?.get(hole.number) != null,
    )
    // The drag state and view model are attached at the column, which wraps the whole screen.
    Column(e0.w_2.a(Modifier, Unit, RoundStateCollector(drag, viewModel))) {
        // Previous and next move the round one hole back or forward through moveHole.
        HolePanel.GreenSelector(ui, { viewModel.moveHole(-1) }, { viewModel.moveHole(1) }, composer, 0)
        // No tap handler, so on Hole the map only shows.
        HoleMap(viewModel, null)
        Row {
            // Both stroke buttons go through UndoAction, which also gets the context.
            ScorecardComponents.primaryButton("-1", act(UndoAction(viewModel, context, 0)), Modifier, true, composer, 0, 0)
            ScorecardComponents.primaryButton("+1", act(UndoAction(viewModel, context, 1)), Modifier, true, composer, 0, 0)
        }
        Row {
            // Set pin and Mark green only switch screens; those screens reuse HoleMap with a tap
            // handler.
            ScorecardComponents.textButton("Set pin", act { viewModel.setScreen(OnboardScreen.Pin) }, Modifier, true, composer, 0, 0)
            ScorecardComponents.textButton("Mark green", act { viewModel.setScreen(OnboardScreen.ManualGreen) }, Modifier, true, composer, 0, 0)
            ScorecardComponents.textButton("Settings", act { viewModel.setScreen(OnboardScreen.Settings) }, Modifier, true, composer, 0, 0)
        }
        RoundDialogs(viewModel, composer)
    }
}

/**
 * The current hole's map, used by Hole, Pin and ManualGreen: the course outline, the hole line, its
 * green and tees; the player, this round's pin, and the target when the hole has no green outline.
 * onTap gets the LatLon tapped.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun HoleMap(viewModel: MainViewModel, onTap: U1.c_2?) {
    // Without a round or a course, nothing is drawn.
    val round = viewModel.roundFlow.collectAsState().value ?: return
    val course = viewModel.selectedCourseFlow.collectAsState().value ?: return
    val fix = viewModel.currentFix.collectAsState().value
    viewModel.prefsFlow.collectAsState()
    // The same hole as HoleScreen, found the same way.
    val hole = currentHole(round, course)
    val target = viewModel.findHoleLocation(course, hole)
    val line = hole.line as List<LatLon>
    // A hole without an outline gets an empty green shape.
    val green = hole.green as List<LatLon>? ?: emptyList()
    val tees = hole.tees as List<List<LatLon>>
    // One shape per boundary ring, then the hole line, the green and each tee, with fill and
    // stroke colours from AppColors.
    val shapes = course.boundary.map { MapShape(it, null, W.r_2(AppColors.outlineColor), 3f, 16) } +
        MapShape(line, null, W.r_2(AppColors.highlightColor), 4f, 0) +
        MapShape(green, W.r_2(W.r_2.b(0.5f, AppColors.primaryColor)), W.r_2(AppColors.primaryColor), 3f, 16) +
        tees.map { MapShape(it, W.r_2(AppColors.tertiaryColor), W.r_2(AppColors.secondaryColor), 2f, 16) }
    // listOfNotNull drops the missing markers. The target dot shows only when the hole has no
    // outline, which matches how its yardages are measured.
    val markers = listOfNotNull(
        target?.takeIf { it.outline == null }?.let { MapMarker(it.location, MarkerKind.Dot, null) },
        (round.pins[hole.number] as LatLon?)?.let { MapMarker(it, MarkerKind.Pin, null) },
        fix?.let { MapMarker(it.latLon, MarkerKind.Player, null) },
    )
    // Only the hole's own points go in the first list; the course boundary appears only among the
    // shapes.
    MapOverlay.drawMapOverlay(line + green + tees.flatten(), shapes, markers, Modifier.fillMaxSize(), 40.0, true, onTap, Composer.current() as D.p_2, 0, 0)
}

/** The round's current hole from its course; without one, the round's own number and par. */
private fun currentHole(round: Round, course: Course?): Hole = course?.holes?.firstOrNull { it.number == round.currentHole }
    ?: Hole(round.currentHole, round.pars[round.currentHole] as Int?, null, emptyList<LatLon>(), emptyList<LatLon>(), emptyList<LatLon>())

/** An action as the onClick the Java buttons take. */
internal fun act(action: () -> Any?) = U1.a_2 { action() }

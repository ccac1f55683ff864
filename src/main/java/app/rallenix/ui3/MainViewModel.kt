/*
 * Holds the state the UI observes for screen routing, onboarding search, round scoring and saved
 * pins. Several flows are the stores' own StateFlows taken from appGraph, while the screen,
 * search, UI, message and selection states are owned here. The init block picks the first screen
 * from the stored round and settings. Scoring and hole moves build a new Round and write it
 * through roundStore.saveRound rather than touching roundFlow. Onboarding runs searchZip or
 * searchHere, then searchCourseServer to reach the Choose phase, then downloadCourses to hand
 * courses that are not yet stored to the downloader.
 */
package app.rallenix.ui3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.rallenix.RalleNixApp
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.core.CourseSummary
import app.rallenix.course.AtomicFileWriter
import app.rallenix.course.ConfigLambda
import app.rallenix.course.SettingsState
import app.rallenix.di.AppContainer
import app.rallenix.location.Fix
import app.rallenix.data.HoleTarget
import app.rallenix.support.RalleNixUtils.Companion.centroidOfRing
import app.rallenix.round.CourseSyncJob
import app.rallenix.sync.DownloadStatus
import app.rallenix.util.distanceMiles
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class MainViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The cast throws ClassCastException if the application class is anything other than
     * RalleNixApp.
     */
    @JvmField val appGraph: AppContainer = (app as RalleNixApp).container
    /**
     * Starts as Detect; init replaces it before any caller reads it.
     */
    @JvmField val screenState = MutableStateFlow(OnboardScreen.Detect)
    val screenFlow = screenState.asStateFlow()
    /**
     * Only the StateFlow type is checked at run time here; the element type is not.
     */
    @JvmField val roundFlow = appGraph.roundStore.output as StateFlow<Round?>
    val recordFlow = appGraph.roundStore.rounds as StateFlow<*>
    val authFlow = appGraph.settingsStore.flow as StateFlow<SettingsState>
    val downloadsFlow = appGraph.courseStore.index as StateFlow<*>
    val downloadStatusFlow = appGraph.downloader.output as StateFlow<*>
    val selectedCourseState = MutableStateFlow<Course?>(null)
    val selectedCourseFlow = selectedCourseState.asStateFlow()
    val selectedPinState = MutableStateFlow<HoleTarget?>(null)
    val selectedPinFlow = selectedPinState.asStateFlow()
    @JvmField val searchState = MutableStateFlow(SearchState())
    val searchFlow = searchState.asStateFlow()
    /**
     * A placeholder that init overwrites with the radius and ZIP from settings.
     */
    @JvmField val uiState = MutableStateFlow(OnboardUiState(0, 63, null))
    val uiFlow = uiState.asStateFlow()
    /**
     * Cleared by onStart.
     */
    @JvmField val errorState = MutableStateFlow<Round?>(null)
    val errorFlow = errorState.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val messageFlow = messageState.asStateFlow()
    val prefsFlow = appGraph.pinStore.flow as StateFlow<Map<String, Map<Int, LatLon>>>
    /**
     * Read by onStart and by resolveScreen to decide whether to show Settings.
     */
    @JvmField var inSettings = false
    var pendingResult: Result<*>? = null
    @JvmField var searchJob: Job? = null
    @JvmField val debounceState = MutableStateFlow(2000L)
    @JvmField val cache = ArrayDeque<Pair<Long, Fix>>()
    /** The last live fix, smoothed (see onFix). */
    @JvmField val currentFix = MutableStateFlow<Fix?>(null)

    /**
     * The course is loaded before the screen is chosen. If the stored round's course cannot be
     * loaded, the screen falls back to Detect instead of Hole.
     */
    init {
        val settings = authFlow.value
        val round = roundFlow.value
        if (round != null) {
            selectedCourseState.value = appGraph.courseStore.load(round.courseId)
            screenState.value = if (selectedCourseState.value != null) OnboardScreen.Hole else OnboardScreen.Detect
        } else if (!settings.onboarded) {
            screenState.value = OnboardScreen.Onboarding
        } else {
            screenState.value = OnboardScreen.Detect
        }
        // Mirrors the selection into the container so other holders of appGraph see the same
        // course.
        appGraph.selectedCourse.value = selectedCourseState.value
        val zip = settings.homeZip ?: ""
        // Keeps the radius within 5 to 50, so a stored 3 becomes 5 and a stored 80 becomes 50; a
        // null homeZip becomes the empty string.
        val radius = settings.radiusMi.coerceIn(5, 50)
        uiState.value = OnboardUiState(radius, 46, zip)
    }

    /**
     * Cancels any running search job. The reference is then dropped so the job is not kept.
     */
    override fun onCleared() {
        val job = searchJob
        job?.cancel()
        searchJob = null
        return
    }

    fun addStroke() {
        // Does nothing when no round is active.
        val round = roundFlow.value as Round? ?: return
        val hole = round.currentHole
        // Only the current hole changes; for example, 4 strokes on hole 7 become 5 on hole 7.
        appGraph.roundStore.saveRound(round.withStrokes(hole, round.strokesAt(hole) + 1))
        return
    }

    /**
     * Maps the current screen to the next one by ordinal. Ordinals 1 and 2 keep the screen as it
     * is, and ordinal 0 stays until settings say onboarded. Ordinals 3, 4, 6 and 7 go to Hole with
     * a round or Detect without one. Ordinal 5 goes to Hole with a round, otherwise to Settings
     * while inSettings is set, else Detect.
     */
    fun resolveScreen() {
        val hasRound = roundFlow.value != null
        // The default is kept for ordinal 0 once onboarded and for ordinal 5 with no round while
        // inSettings is set.
        var target = OnboardScreen.Settings
        // Branches follow the declaration order of OnboardScreen.
        when (screenState.value.ordinal) {
            0 -> {
                if (!authFlow.value.onboarded) return
            }
            // Returning here leaves screenState untouched.
            1, 2 -> return
            3, 4, 7 -> target = if (hasRound) OnboardScreen.Hole else OnboardScreen.Detect
            5 -> {
                if (!hasRound) {
                    if (!inSettings) target = OnboardScreen.Detect
                } else {
                    target = OnboardScreen.Hole
                }
            }
            6 -> target = if (hasRound) OnboardScreen.Hole else OnboardScreen.Detect
            else -> throw NoWhenBranchMatchedException()
        }
        screenState.value = target
        return
    }

    /**
     * Clears the error first, then either opens Settings or goes to Detect and starts a nearby
     * search.
     */
    fun onStart() {
        errorState.value = null
        val fromSettings = inSettings
        if (fromSettings) {
            screenState.value = OnboardScreen.Settings
        } else {
            screenState.value = OnboardScreen.Detect
            startSearch()
        }
        return
    }

    fun startSearch() {
        val search = searchState
        // The searching flag blocks a second concurrent search; repeated calls while one runs do
        // nothing.
        if ((search.value as SearchState).searching) return
        search.value = SearchState(true)
        // Runs in viewModelScope, so the loader is cancelled along with the view model.
        viewModelScope.launch { NearbyCoursesLoader(this@MainViewModel).run() }
        return
    }

    fun downloadCourses() {
        val ui = uiState
        val value = ui.value
        // Settings are updated from the UI state before the download starts.
        appGraph.settingsStore.update(DispatchLambda(0, value) as (SettingsState) -> SettingsState)
        val selected = value.nearbyCourses()
        val list = selected as List<CourseSummary>
        val downloader = appGraph.downloader
        // Any earlier download job is cancelled before a new one is started.
        val previous = downloader.job as Job?
        previous?.cancel()

        val repo = downloader.courseStore
        // Already stored courses are skipped. For example, 5 chosen with 2 stored gives a status
        // of 3 running; if all 5 are stored, the status is 0, not running, and no job starts.
        val filtered = list.filter { !repo.isStored(it.id) }
        val status = DownloadStatus(filtered.size, running = !filtered.isEmpty())
        downloader.statusState.value = status

        if (!filtered.isEmpty()) {
            downloader.job = downloader.scope.launch { CourseSyncJob(filtered, downloader) }
        }
        // The Downloading phase is set even when nothing needed downloading.
        ui.value = OnboardUiState.copy(value, null, OnboardPhase.Downloading, null, null, 0, null, 61)
        return
    }

    /**
     * Resets the settings through ConfigLambda, returns onboarding to Enter on the Detect screen,
     * and searches again. startSearch is skipped if a search is already running.
     */
    fun restartSearch() {
        appGraph.settingsStore.update(ConfigLambda(3) as (SettingsState) -> SettingsState)
        val ui = uiState
        ui.value = OnboardUiState.copy(ui.value, null, OnboardPhase.Enter, null, null, 0, null, 61)
        screenState.value = OnboardScreen.Detect
        startSearch()
        return
    }

    fun setScreen(target: OnboardScreen) {
        screenState.value = target
        return
    }

    /**
     * Saved pins are keyed by course id, then by hole number.
     */
    fun findHoleLocation(course: Course, hole: Hole): HoleTarget? {
        val endpoint = appGraph.pinStore
        val courseId = course.id
        // Lookup order: a saved pin, then the centroid of the green, then the hole line's green end (its
        // last point); null if none applies.
        val byHole = (endpoint.state.value as Map<*, *>)[courseId] as Map<*, *>?
        val pinFromEndpoint: LatLon? = if (byHole != null) byHole[hole.number] as LatLon? else null
        if (pinFromEndpoint != null) {
            return HoleTarget(pinFromEndpoint, null)
        }

        // A green with fewer than 3 points is not treated as a ring and falls through to the hole
        // line. The green ring is returned alongside the target only when its centroid is used.
        val line = hole.green as List<LatLon>?
        if (line != null && line.size >= 3) {
            return HoleTarget(centroidOfRing(line), line)
        }

        val tees = hole.line as List<LatLon>
        // A single point is not enough; at least two are required before the last one is used.
        return if (tees.size >= 2) HoleTarget(tees.last(), null) else null
    }

    /**
     * A null location removes the current hole's pin, and any other value adds or replaces it. The
     * work runs under the pinStore lock so two concurrent edits cannot drop each other's change.
     */
    fun setHoleLocation(lon: LatLon?) {
        val value = roundFlow.value as Round? ?: return
        val endpoint = appGraph.pinStore
        val courseId = value.courseId
        val hole = value.currentHole
        synchronized<Unit>(endpoint) {
            val inner: Map<Int, LatLon> = (endpoint.state.value as Map<String, Map<Int, LatLon>>)[courseId] ?: emptyMap()
            val result = if (lon == null) {
                val mutable = inner.toMutableMap()
                mutable.remove(hole)
                // Each branch holds the same entries; only the map type differs.
                when (mutable.size) {
                    0 -> emptyMap()
                    1 -> mutable.toMap()
                    else -> mutable
                }
            } else {
                inner + (hole to lon)
            }
            // The course key stays even when its last pin is removed. For example, clearing hole 3
            // from {3: A} leaves the course mapped to an empty map.
            val outer = (endpoint.state.value as Map<String, Map<Int, LatLon>>) + (courseId to result)
            // The file is written before the in-memory state changes. If the write throws, the
            // state and the screen are left as they were.
            AtomicFileWriter.writeAtomically(
                endpoint.file,
                AtomicFileWriter.json.encodeToString(
                    MapSerializer(String.serializer(), MapSerializer(Int.serializer(), LatLon.`$serializer`.INSTANCE as KSerializer<LatLon>)),
                    outer
                )
            )
            endpoint.state.value = outer
        }
        // Returns to the Hole screen after saving.
        screenState.value = OnboardScreen.Hole
        return
    }

    /**
     * Steps i positions through the round's hole list from the current hole. An index outside the
     * list does nothing, so +1 from the last hole is ignored. If the current hole is missing from
     * the list, indexOf gives -1 and +1 lands on the first hole.
     */
    fun moveHole(i: Int) {
        val value = roundFlow.value as Round? ?: return
        val holes = value.holeNumbers as List<Int>
        val index = holes.indexOf(value.currentHole) + i
        val number = if (index >= 0 && index < holes.size) holes[index] else null
        if (number != null) {
            val intValue = number
            val switchHole = RoundBatteryMapper(intValue, this)
            // The round is read again before saving, and the mapper is applied to that fresh
            // value.
            val current = roundFlow.value as Round?
            if (current != null) {
                appGraph.roundStore.saveRound(switchHole.map(current))
            }
        }
        return
    }

    /** Handles one live fix: smoothing, the GPS interval and moving on by itself (LocationFixHandler). */
    fun onFix(fix: Fix) = LocationFixHandler.onFix(this, fix)

    /** Onboarding: looks up the ZIP's point, then lists the courses around it. */
    fun searchZip(zip: String) {
        // Stores the ZIP and enters the Searching phase before the lookup runs in viewModelScope.
        uiState.value = OnboardUiState.copy(uiState.value, zip, OnboardPhase.Searching, null, null, 0, null, 28)
        viewModelScope.launch { ZipLookupTask(this@MainViewModel, zip).run() }
    }

    /** Onboarding: takes one fix, then lists the courses around it. */
    fun searchHere() {
        // Enters the Searching phase before the fix loader runs.
        uiState.value = OnboardUiState.copy(uiState.value, null, OnboardPhase.Searching, null, null, 0, null, 29)
        viewModelScope.launch { LocationFixLoader(this@MainViewModel) }
    }

    companion object {
        @JvmStatic
        suspend fun searchCourseServer(vm: MainViewModel, center: LatLon) {
            try {
                val repo = vm.appGraph.courseRepository
                val list = repo.findNearby(center, 50 * 1609.344)
                val pairs = list.map { Pair(it, distanceMiles(center, it.center)) }
                val sorted = pairs.sortedWith(DistanceComparator(2))
                val ui = vm.uiState
                ui.value = OnboardUiState.copy(ui.value, null, OnboardPhase.Choose, center, sorted, 0, null, 49)
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine stops instead of showing a server
                // error.
                if (e is CancellationException) throw e
                val ui = vm.uiState
                // Any other failure returns to Enter, and the exception message goes into the text
                // as is.
                ui.value = OnboardUiState.copy(ui.value, null, OnboardPhase.Enter, null, null, 0, "Couldn't reach the course server (" + e.message + "). Try again in a minute.", 29)
            }
            return
        }

        @JvmStatic
        suspend fun searchLocalCourses(vm: MainViewModel, fix: Fix) {
            val search = vm.searchState
            search.value = search.value.copy(searching = true)
            try {
                val repo = vm.appGraph.courseRepository
                val found = repo.findNearby(fix.latLon, 2500.0)
                val kept = found.filter { !vm.appGraph.courseStore.isStored(it.id) }
                val sorted = kept.sortedBy { distanceMiles(fix.latLon, it.center) }
                val state = vm.searchState
                // The "none found" message needs both the new list and the previous results to be
                // empty. If an earlier search found 2 courses and this one finds none, the message
                // stays null.
                state.value = state.value.copy(searchResults = sorted, searching = false, message = if (sorted.isEmpty() && vm.searchState.value.searchResults.isEmpty()) "No golf course found here." else null)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                val state = vm.searchState
                // On failure the previous results are kept and only the searching flag and the
                // message change.
                state.value = state.value.copy(searching = false, message = "This course isn't downloaded and there's no signal. Pick a saved course below.")
            }
            return
        }
    }
}

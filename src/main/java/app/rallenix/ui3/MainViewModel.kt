package app.rallenix.ui3

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.rallenix.RalleNixApp
import app.rallenix.core.Course
import app.rallenix.core.Hole
import app.rallenix.core.LatLon
import app.rallenix.core.Round
import app.rallenix.data.Settings
import app.rallenix.data.saveText
import app.rallenix.data.storeJson
import app.rallenix.di.AppContainer
import app.rallenix.location.LocationResult
import app.rallenix.map.HoleTarget
import app.rallenix.sorting.LocationComparator
import app.rallenix.support.centroidOfRing
import app.rallenix.round.CourseSyncJob
import app.rallenix.sync.DownloadStatus
import app.rallenix.ui.distanceMiles
import app.rallenix.ui2.coerceInInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class MainViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * The cast throws ClassCastException if the application class is anything other than
     * RalleNixApp.
     */
    val appGraph: AppContainer = (app as RalleNixApp).graph
    val screenState = MutableStateFlow(OnboardScreen.Detect)
    val screenFlow = screenState.asStateFlow()
    val roundFlow = appGraph.roundStore.output as StateFlow<Round?>
    val recordFlow = appGraph.roundStore.secondary as StateFlow<*>
    val authFlow = appGraph.settingsStore.flow as StateFlow<Settings>
    val downloadsFlow = appGraph.courseStore.g as StateFlow<*>
    val downloadStatusFlow = appGraph.downloader.output as StateFlow<*>
    val selectedCourseState = MutableStateFlow<Course?>(null)
    val selectedCourseFlow = selectedCourseState.asStateFlow()
    val selectedPinState = MutableStateFlow<HoleTarget?>(null)
    val selectedPinFlow = selectedPinState.asStateFlow()
    val searchState = MutableStateFlow(SearchState(false, null, null, null, null, 255))
    val searchFlow = searchState.asStateFlow()
    val uiState = MutableStateFlow(OnboardUiState(0, 63, null))
    val uiFlow = uiState.asStateFlow()
    val errorState = MutableStateFlow<String?>(null)
    val errorFlow = errorState.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val messageFlow = messageState.asStateFlow()
    val prefsFlow = appGraph.pinStore.flow as StateFlow<Map<String, Map<Int, LatLon>>>
    var inSettings = false
    var pendingResult: H1.p_2? = null
    var searchJob: Job? = null
    val debounceState = MutableStateFlow(2000L)
    val cache = I1.j_2()

    init {
        val settings = authFlow.value
        val round = roundFlow.value
        // A saved round reopens the hole screen only when its course is still in the course store;
        // otherwise it falls back to Detect.
        if (round != null) {
            selectedCourseState.value = appGraph.courseStore.l(round.courseId)
            screenState.value = if (selectedCourseState.value != null) OnboardScreen.Hole else OnboardScreen.Detect
        } else if (!settings.onboarded) {
            screenState.value = OnboardScreen.Onboarding
        } else {
            screenState.value = OnboardScreen.Detect
        }
        // The selection is mirrored into the app graph so it matches this view model from the
        // start.
        appGraph.selectedCourse.value = selectedCourseState.value
        val zip = settings.homeZip ?: ""
        val radius = coerceInInt(settings.radiusMi, 5, 50)
        uiState.value = OnboardUiState(radius, 46, zip)
    }

    override fun onCleared() {
        val job = searchJob
        job?.cancel()
        searchJob = null
        return
    }

    fun addStroke() {
        val round = roundFlow.value as Round? ?: return
        val hole = round.currentHole
        appGraph.roundStore.saveRound(round.withStrokes(hole, round.strokesAt(hole) + 1))
        return
    }

    fun resolveScreen() {
        val hasRound = roundFlow.value != null
        // Settings is kept only for ordinal 0 once onboarded, and for ordinal 5 while inSettings
        // is set.
        var target = OnboardScreen.Settings
        // Branches follow the declaration order of OnboardScreen.
        when (screenState.value.ordinal) {
            0 -> {
                if (!authFlow.value.onboarded) return
            }
            // These two screens are never changed by this method.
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
        // Calls made while a search is running are ignored, so only one search coroutine is
        // launched at a time.
        if ((search.value as SearchState).searching) return
        search.value = SearchState(true, null, null, null, null, 254)
        viewModelScope.launch { NearbyCourseSearch(this@MainViewModel) }
        return
    }

    fun downloadCourses() {
        val ui = uiState
        val value = ui.value
        appGraph.settingsStore.update(SettingsEdit(0, value))
        val selected = value.nearbyCourses()
        val list = selected
        val downloader = appGraph.downloader
        // The previous sync job is cancelled first so two downloads never run at once.
        val previous = downloader.secondary as Job?
        previous?.cancel()

        val repo = downloader.courseStore
        // Courses already in the store are skipped; when none remain, no job starts, yet the
        // status is still published and the phase still moves to Downloading.
        val filtered = list.filter { !repo.j(it.id) }
        val status = DownloadStatus(filtered.size, 118, !filtered.isEmpty())
        downloader.statusState.value = status

        if (!filtered.isEmpty()) {
            downloader.secondary = downloader.scope.launch { CourseSyncJob(filtered, downloader) }
        }
        ui.value = value.copy(phase = OnboardPhase.Downloading)
        return
    }

    fun restartSearch() {
        appGraph.settingsStore.update(g2.q_2(3))
        val ui = uiState
        ui.value = ui.value.copy(phase = OnboardPhase.Enter)
        screenState.value = OnboardScreen.Detect
        startSearch()
        return
    }

    fun setScreen(target: OnboardScreen) {
        screenState.value = target
        return
    }

    fun findHoleLocation(course: Course, hole: Hole): HoleTarget? {
        val endpoint = appGraph.pinStore
        val courseId = course.id
        // Lookup order: a saved pin, then the centroid of the hole outline, then the first tee;
        // null if none applies.
        val byHole = (endpoint.state.value as Map<*, *>)[courseId] as Map<*, *>?
        val pinFromEndpoint: LatLon? = if (byHole != null) byHole[hole.number] as LatLon? else null
        if (pinFromEndpoint != null) {
            return HoleTarget(pinFromEndpoint, null)
        }

        val line = hole.line
        // At least three points are needed for the outline to enclose an area.
        if (line != null && line.size >= 3) {
            return HoleTarget(centroidOfRing(line), line)
        }

        val tees = hole.tees
        // A single tee is not enough; at least two are required before the first one is used.
        return if (tees.size >= 2) HoleTarget(tees.first(), null) else null
    }

    fun setHoleLocation(lon: LatLon?) {
        val value = roundFlow.value as Round? ?: return
        val endpoint = appGraph.pinStore
        val courseId = value.courseId
        val hole = value.currentHole
        // Locking the pin store keeps concurrent read-modify-write calls from losing each other's
        // edits.
        synchronized<Unit>(endpoint) {
            val inner: Map<Int, LatLon> = (endpoint.state.value as Map<String, Map<Int, LatLon>>)[courseId] ?: emptyMap()
            // Null removes the current hole's pin, but the course keeps an entry even when its map
            // becomes empty.
            val result = if (lon == null) {
                val mutable = inner.toMutableMap()
                mutable.remove(hole)
                when (mutable.size) {
                    0 -> emptyMap()
                    1 -> mutable.toMap()
                    else -> mutable
                }
            } else {
                inner + (hole to lon)
            }
            val outer = (endpoint.state.value as Map<String, Map<Int, LatLon>>) + (courseId to result)
            // The file is written before the state is updated, so if saving throws, the in-memory
            // pins keep their previous value.
            saveText(
                endpoint.file,
                storeJson.encodeToString(
                    MapSerializer(String.serializer(), MapSerializer(Int.serializer(), LatLon.serializer())),
                    outer
                )
            )
            endpoint.state.value = outer
        }
        screenState.value = OnboardScreen.Hole
        return
    }

    fun moveHole(i: Int) {
        val value = roundFlow.value as Round? ?: return
        val holes = value.holeNumbers
        // For example, with holes [1, 2, 3] on hole 3, i = 1 gives index 3, which is out of range,
        // so nothing changes. If the current hole is missing from the list, i = 1 lands on the
        // first hole.
        val index = holes.indexOf(value.currentHole) + i
        val number = if (index >= 0 && index < holes.size) holes[index] else null
        if (number != null) {
            val intValue = number
            val switchHole = HoleSwitch(intValue, this)
            // The round is read again rather than reusing the earlier value.
            val current = roundFlow.value as Round?
            if (current != null) {
                appGraph.roundStore.saveRound(switchHole(current))
            }
        }
        return
    }

    companion object {
        suspend fun searchCourseServer(vm: MainViewModel, center: LatLon) {
            try {
                val repo = vm.appGraph.courseRepository
                // 50 miles expressed in meters: 50 × 1609.344 = 80,467.2.
                val list = repo.findNearby(center, 50 * 1609.344)
                val pairs = list.map { Pair(it, distanceMiles(center, it.center)) }
                val sorted = pairs.sortedWith(DistanceComparator(2))
                val ui = vm.uiState
                ui.value = ui.value.copy(phase = OnboardPhase.Choose, center = center, all = sorted)
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled search is not reported as a server
                // error.
                if (e is CancellationException) throw e
                val ui = vm.uiState
                ui.value = ui.value.copy(phase = OnboardPhase.Enter, error = "Couldn't reach the course server (" + e.message + "). Try again in a minute.")
            }
            return
        }

        suspend fun searchLocalCourses(vm: MainViewModel, fix: LocationResult) {
            val search = vm.searchState
            search.value = search.value.copy(searching = true)
            try {
                val repo = vm.appGraph.courseRepository
                // The same distance unit as the 50-mile search above, so this is 2.5 km.
                val found = repo.findNearby(fix.location, 2500.0)
                // Courses that are already downloaded are left out of the results.
                val kept = found.filter { !vm.appGraph.courseStore.j(it.id) }
                val sorted = kept.sortedWith(LocationComparator(2, fix))
                val state = vm.searchState
                // The "not found" error appears only when nothing new was found and no earlier
                // results are showing.
                state.value = state.value.copy(results = sorted, searching = false, error = if (sorted.isEmpty() && vm.searchState.value.results.isEmpty()) "No golf course found here." else null)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                val state = vm.searchState
                state.value = state.value.copy(searching = false, error = "This course isn't downloaded and there's no signal. Pick a saved course below.")
            }
            return
        }
    }
}

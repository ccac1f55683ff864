/*
 * Runs one of two actions on a view model, picked by kind. Kind 0 takes round as a CourseSummary
 * and, when loading's SearchState has no downloadingId, sets that id in searchState and starts
 * CourseDownloadTask in a coroutine. Any other kind takes round as a Round, sets loading to false,
 * deletes its file and list entry under the repository lock, then calls onStart. loading holds a
 * SearchState for kind 0 and a Boolean otherwise, so callers must match it to kind.
 */
package app.rallenix.ui3;

import app.rallenix.core.CourseSummary;
import app.rallenix.core.Round;
import app.rallenix.round.RoundRepository;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RoundRemovalTask implements U1.a_2 {
    public final int kind;
    public final D.e0_2 loading;
    public final MainViewModel repo;
    public final Object round;

    /**
     * Arguments are view model, round or summary, state, then kind.
     */
    public RoundRemovalTask(MainViewModel courseViewModel, Object obj, D.e0_2 state, int i) {
        this.kind = i;
        this.repo = courseViewModel;
        this.round = obj;
        this.loading = state;
    }

    @Override
    public final Object a() {
        SearchState copy$default;
        switch (this.kind) {
            case 0:
                // The guard reads loading, not searchState, so calls made while loading shows a
                // downloadingId start nothing.
                if (((SearchState) this.loading.getValue()).downloadingId == null) {
                    MainViewModel courseViewModel = this.repo;
                    courseViewModel.getClass();
                    CourseSummary courseSummary = (CourseSummary) this.round;
                    MutableStateFlow mutableStateFlow = courseViewModel.searchState;
                    SearchState state = (SearchState) mutableStateFlow.getValue();
                    copy$default = state.copy(state.searching, state.fix, state.course, state.nearby, state.searchResults, courseSummary.id, state.message);
                    mutableStateFlow.setValue(copy$default);
                    BuildersKt.launch(androidx.lifecycle.J_2.g(courseViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CourseDownloadTask(courseViewModel, courseSummary).run((Continuation) cont));
                }
                return Unit.INSTANCE;
            default:
                MainViewModel courseViewModel2 = this.repo;
                Round round = (Round) this.round;
                this.loading.setValue(Boolean.FALSE);
                long j = round.id;
                RoundRepository roundRepository = (RoundRepository) courseViewModel2.appGraph.roundStore;
                synchronized (roundRepository) {
                    // Example: id 42 deletes 42.json in roundsDir; the result of delete is
                    // ignored, so a missing file still lets the list update.
                    new File((File) roundRepository.roundsDir, j + ".json").delete();
                    MutableStateFlow mutableStateFlow2 = roundRepository.roundsState;
                    Iterable iterable = (Iterable) mutableStateFlow2.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((Round) obj).id != j) {
                            arrayList.add(obj);
                        }
                    }
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(arrayList);
                }
                // onStart runs after the lock is released, when roundsState already holds the
                // filtered list.
                courseViewModel2.onStart();
                return Unit.INSTANCE;
        }
    }
}

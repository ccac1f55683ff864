/*
 * Runs one of three actions on a single CourseMeta, picked by kind, and each action reads the view
 * model's appGraph.courseStore. Kind 0 loads the course into searchState and drops it from the
 * nearby list. Kind 1 builds a CourseSummary and starts CourseRefreshTask in a coroutine. Any
 * other kind deletes the course file, removes the id from the store's cache and index, and saves
 * the index file. a returns Unit in every case, and kind 1 returns before its refresh completes.
 */
package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.core.CourseSummary;
import app.rallenix.course.AtomicFileWriter;
import app.rallenix.course.CourseStore;
import app.rallenix.data.CourseMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public final class CourseActionTask implements U1.a_2 {
    public final int kind;
    public final CourseMeta meta;
    public final MainViewModel repo;

    /**
     * Arguments are view model, meta, then kind; the fields are final, so one instance always runs
     * the same action.
     */
    public CourseActionTask(MainViewModel courseViewModel, CourseMeta courseMeta, int i) {
        this.kind = i;
        this.repo = courseViewModel;
        this.meta = courseMeta;
    }

    @Override
    public final Object a() {
        SearchState copy$default;
        switch (this.kind) {
            case 0:
                CourseMeta courseMeta = this.meta;
                MainViewModel courseViewModel = this.repo;
                courseViewModel.getClass();
                String str = courseMeta.id;
                Intrinsics.checkNotNullParameter(str, "id");
                // When load returns null, searchState is not touched.
                Course l = courseViewModel.appGraph.courseStore.load(str);
                if (l != null) {
                    MutableStateFlow mutableStateFlow = courseViewModel.searchState;
                    SearchState searchState = (SearchState) mutableStateFlow.getValue();
                    Iterable iterable = ((SearchState) mutableStateFlow.getValue()).nearby;
                    ArrayList arrayList = new ArrayList();
                    // Keeps the nearby pairs whose CourseMeta id differs from the loaded id; for
                    // example, nearby ids a, b, c with id b leave a, c in their order.
                    for (Object obj : iterable) {
                        if (!Intrinsics.areEqual(((CourseMeta) ((Pair) obj).getFirst()).id, str)) {
                            arrayList.add(obj);
                        }
                    }
                    // The new state keeps searching, fix, searchResults, downloadingId and
                    // message, and replaces only the course and the nearby list.
                    copy$default = searchState.copy(searchState.searching, searchState.fix, l, arrayList, searchState.searchResults, searchState.downloadingId, searchState.message);
                    mutableStateFlow.setValue(copy$default);
                }
                return Unit.INSTANCE;
            case 1:
                MainViewModel courseViewModel2 = this.repo;
                courseViewModel2.getClass();
                CourseMeta courseMeta2 = this.meta;
                CourseStore courseRepository = courseViewModel2.appGraph.courseStore;
                String str2 = courseMeta2.id;
                Course l2 = courseRepository.load(str2);
                // bounds come from the stored course when load finds one and are null otherwise;
                // id, name and center come straight from meta.
                CourseSummary courseSummary = new CourseSummary(str2, courseMeta2.name, courseMeta2.center, l2 != null ? l2.bounds() : null);
                BuildersKt.launch(androidx.lifecycle.J_2.g(courseViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CourseRefreshTask(courseViewModel2, courseMeta2, courseSummary).run((Continuation) cont));
                return Unit.INSTANCE;
            default:
                MainViewModel courseViewModel3 = this.repo;
                String str3 = this.meta.id;
                courseViewModel3.getClass();
                Intrinsics.checkNotNullParameter(str3, "id");
                CourseStore courseRepository2 = courseViewModel3.appGraph.courseStore;
                // Holding the store's lock keeps the file delete, cache removal, index write and
                // flow update in one block for other code that locks the same store.
                synchronized (courseRepository2) {
                    // The result of delete is ignored, so a missing file still lets the index
                    // update go ahead.
                    courseRepository2.courseFile(str3).delete();
                    ((HashMap) courseRepository2.cache).remove(str3);
                    Iterable iterable2 = (Iterable) courseRepository2.mutableIndex.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : iterable2) {
                        if (!Intrinsics.areEqual(((CourseMeta) obj).id, str3)) {
                            arrayList2.add(obj);
                        }
                    }
                    File indexFile = (File) courseRepository2.indexFile;
                    Json json = AtomicFileWriter.json;
                    json.getClass();
                    KSerializer serializer = CourseMeta.Companion.serializer();
                    // The filtered list is written as a JSON array of CourseMeta; if
                    // writeAtomically throws, the flow below keeps the old list.
                    AtomicFileWriter.writeAtomically(indexFile, json.encodeToString(new ArrayListSerializer(serializer), arrayList2));
                    MutableStateFlow courses = courseRepository2.mutableIndex;
                    courses.getClass();
                    courses.setValue(arrayList2);
                }
                return Unit.INSTANCE;
        }
    }
}

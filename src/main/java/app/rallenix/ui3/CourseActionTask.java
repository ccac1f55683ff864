package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.core.CourseSummary;
import app.rallenix.course.AtomicFileWriter;
import app.rallenix.data.CourseMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.serialization.KSerializer;

/**
 * Three course actions selected by kind: 0 loads a stored course into the search state, 1 starts a
 * refresh, and any other value deletes the course.
 */
public final class CourseActionTask implements U1.a_2 {
    public final int kind;
    public final CourseMeta meta;
    public final CourseViewModel repo;

    public CourseActionTask(CourseViewModel courseViewModel, CourseMeta courseMeta, int i) {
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
                CourseViewModel courseViewModel = this.repo;
                courseViewModel.getClass();
                String str = courseMeta.id;
                V1.j_2.e(str, "id");
                Course l = ((androidx.lifecycle.P_2) courseViewModel.repositories.courses).l(str);
                // Nothing changes when the repository has no course for this id.
                if (l != null) {
                    j2.H_2 mutableStateFlow = courseViewModel.searchState;
                    SearchState searchState = (SearchState) mutableStateFlow.getValue();
                    // Results whose meta has this id are dropped, so the loaded course no longer
                    // appears among them.
                    Iterable iterable = ((SearchState) mutableStateFlow.getValue()).results;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (!V1.j_2.a(((CourseMeta) ((H1.j_2) obj).d).id, str)) {
                            arrayList.add(obj);
                        }
                    }
                    copy$default = SearchState.copy$default(searchState, l, arrayList, null, false, null, null, 243);
                    mutableStateFlow.h(null, copy$default);
                }
                return H1.A_2.a;
            case 1:
                CourseViewModel courseViewModel2 = this.repo;
                courseViewModel2.getClass();
                CourseMeta courseMeta2 = this.meta;
                androidx.lifecycle.P_2 courseRepository = (androidx.lifecycle.P_2) courseViewModel2.repositories.courses;
                String str2 = courseMeta2.id;
                Course l2 = courseRepository.l(str2);
                // Bounds come from a locally stored course if there is one. Otherwise the summary
                // carries null bounds.
                CourseSummary courseSummary = new CourseSummary(str2, courseMeta2.name, courseMeta2.center, l2 != null ? l2.bounds() : null);
                g2.y_2.q(androidx.lifecycle.J_2.g(courseViewModel2), null, null, new CourseRefreshTask(courseViewModel2, courseMeta2, courseSummary, null), 3);
                return H1.A_2.a;
            default:
                CourseViewModel courseViewModel3 = this.repo;
                String str3 = this.meta.id;
                courseViewModel3.getClass();
                V1.j_2.e(str3, "id");
                androidx.lifecycle.P_2 courseRepository2 = (androidx.lifecycle.P_2) courseViewModel3.repositories.courses;
                // The file delete, cache removal, index rewrite and flow update all hold the
                // repository lock, so other code synchronized on it sees none of them half done.
                synchronized (courseRepository2) {
                    // The result of delete() is not checked, so a missing file does not stop the
                    // index update.
                    courseRepository2.e(str3).delete();
                    ((HashMap) courseRepository2.h).remove(str3);
                    Iterable iterable2 = (Iterable) ((j2.H_2) courseRepository2.f).getValue();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj : iterable2) {
                        if (!V1.j_2.a(((CourseMeta) obj).id, str3)) {
                            arrayList2.add(obj);
                        }
                    }
                    // The index is written before the flow is set, so if the write throws, the
                    // flow keeps the old list.
                    File indexFile = (File) courseRepository2.e;
                    u2.c_2 json = AtomicFileWriter.json;
                    json.getClass();
                    KSerializer serializer = CourseMeta.Companion.serializer();
                    AtomicFileWriter.write(indexFile, json.b(new t2.c_2(serializer), arrayList2));
                    j2.H_2 courses = (j2.H_2) courseRepository2.f;
                    courses.getClass();
                    courses.h(null, arrayList2);
                }
                return H1.A_2.a;
        }
    }
}

/*
 * Picks a course for a fix from a list of (CourseMeta, Number) pairs by loading candidates from
 * the view model's course store. It tries the first eight pairs in list order and returns the
 * first course whose contains accepts the fix's latLon. Failing that, it loads the first pair's
 * course when its second is below 0.4, and otherwise gives null. The body has no suspension
 * points, so one invokeSuspend call finishes it.
 */
package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.data.CourseMeta;
import app.rallenix.location.Fix;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that picks a course for the user's position from courses. courses is a list of
 * pairs whose first is a CourseMeta and whose second is a Number.
 */
public final class NearestCourseSearch extends SuspendLambda implements U1.e_2 {
    public final List courses;
    public final Fix filter;
    public final MainViewModel repo;

    public NearestCourseSearch(List list, MainViewModel courseViewModel, Fix userLocation, Continuation continuation) {
        super(2, continuation);
        this.courses = list;
        this.repo = courseViewModel;
        this.filter = userLocation;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // d builds a fresh instance through create and resumes it with Unit, so its first argument
        // is never stored.
        return ((NearestCourseSearch) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NearestCourseSearch(this.courses, this.repo, this.filter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.courses;
        // Among the eight nearest, prefer a course that contains the location;
        // otherwise fall back to the nearest one when it is closer than 0.4
        Iterator it = CollectionsKt.take(list, 8).iterator();
        Course course = null;
        while (true) {
            boolean hasNext = it.hasNext();
            MainViewModel courseViewModel = this.repo;
            if (hasNext) {
                CourseMeta courseMeta = (CourseMeta) ((Pair) it.next()).getFirst();
                course = courseViewModel.appGraph.courseStore.load(courseMeta.id);
                // A null load, or a course that does not contain the fix, resets course to null,
                // so the loop moves on to the next pair.
                if (course == null || !course.contains(this.filter.latLon)) {
                    course = null;
                }
                if (course != null) {
                    return course;
                }
            } else {
                if (course == null) {
                    Pair pair = (Pair) CollectionsKt.firstOrNull(list);
                    if (pair != null) {
                        // Example: a first second of 0.3 loads that course, while 0.4 or an empty
                        // list gives null; the fallback is returned without a contains check.
                        if (!(((Number) pair.getSecond()).doubleValue() < 0.4d)) {
                            pair = null;
                        }
                        if (pair != null) {
                            course = courseViewModel.appGraph.courseStore.load(((CourseMeta) pair.getFirst()).id);
                        }
                    }
                }
                return course;
            }
        }
    }
}

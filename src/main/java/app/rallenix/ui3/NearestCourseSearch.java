package app.rallenix.ui3;

import app.rallenix.core.Course;
import app.rallenix.data.CourseMeta;
import app.rallenix.location.UserLocation;

import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that picks a course for the user's position from courses. courses is a list of
 * pairs whose d is a CourseMeta and whose e is a Number.
 */
public final class NearestCourseSearch extends N1.i_2 implements U1.e_2 {
    public final List courses;
    public final UserLocation filter;
    public final CourseViewModel repo;

    public NearestCourseSearch(List list, CourseViewModel courseViewModel, UserLocation userLocation, L1.d_2 continuation) {
        super(2, continuation);
        this.courses = list;
        this.repo = courseViewModel;
        this.filter = userLocation;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        return ((NearestCourseSearch) i((L1.d_2) obj2, (g2.w_2) obj)).l(H1.A_2.a);
    }

    @Override
    public final L1.d_2 i(L1.d_2 continuation, Object obj) {
        return new NearestCourseSearch(this.courses, this.repo, this.filter, continuation);
    }

    @Override
    public final Object l(Object obj) {
        H1.a_2.e(obj);
        List list = this.courses;
        // Among the eight nearest, prefer a course that contains the location;
        // otherwise fall back to the nearest one when it is closer than 0.4
        Iterator it = I1.l_2.C0(list, 8).iterator();
        Course course = null;
        while (true) {
            boolean hasNext = it.hasNext();
            CourseViewModel courseViewModel = this.repo;
            if (hasNext) {
                CourseMeta courseMeta = (CourseMeta) ((H1.j_2) it.next()).d;
                course = ((androidx.lifecycle.P_2) courseViewModel.repositories.courses).l(courseMeta.id);
                // A course that is not stored locally, or that does not contain the position,
                // counts as no match.
                if (course == null || !course.contains(this.filter.position)) {
                    course = null;
                }
                if (course != null) {
                    return course;
                }
            } else {
                if (course == null) {
                    // The fallback pair must be strictly below 0.4, so exactly 0.4 is rejected. An
                    // empty list, or no match at all, returns null.
                    H1.j_2 pair = (H1.j_2) I1.l_2.q0(list);
                    if (pair != null) {
                        if (!(((Number) pair.e).doubleValue() < 0.4d)) {
                            pair = null;
                        }
                        if (pair != null) {
                            course = ((androidx.lifecycle.P_2) courseViewModel.repositories.courses).l(((CourseMeta) pair.d).id);
                        }
                    }
                }
                return course;
            }
        }
    }
}

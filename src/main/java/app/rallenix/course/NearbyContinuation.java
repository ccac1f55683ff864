/*
 * Holds the resume state of a suspended findNearby call on its CourseRepository; on resume it
 * stores the value, sets the sign bit of label, and calls findNearby again with null, 0.0 and
 * itself.
 */
package app.rallenix.course;

import app.rallenix.osm.CourseJson;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NearbyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CourseRepository owner;

    public CourseJson osmParser;

    public NearbyContinuation(CourseRepository courseRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = courseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.findNearby(null, 0.0, this);
    }
}

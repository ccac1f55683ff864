package app.rallenix.course;

import app.rallenix.core.CourseSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CourseRepository owner;

    public CourseSummary summary;

    public SummaryContinuation(CourseRepository courseRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = courseRepository;
    }

    /**
     * Resumes by storing the incoming value, setting the sign bit of label, and calling
     * loadGeometry again with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadGeometry(null, this);
    }
}

package app.rallenix.course;

import app.rallenix.core.CourseSummary;

public final class SummaryContinuation extends N1.c_2 {
    public Object result;
    public int label;
    public final CourseRepository owner;

    public CourseSummary summary;

    public SummaryContinuation(CourseRepository courseRepository, N1.c_2 completion) {
        super(completion);
        this.owner = courseRepository;
    }

    /**
     * Resumes by storing the incoming value, setting the sign bit of label, and calling
     * loadGeometry again with this object.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadGeometry(null, this);
    }
}

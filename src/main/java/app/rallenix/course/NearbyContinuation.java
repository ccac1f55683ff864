package app.rallenix.course;

import app.rallenix.osm.CourseJson;

public final class NearbyContinuation extends N1.c_2 {
    public Object result;
    public int label;
    public final CourseRepository owner;

    public CourseJson osmParser;

    public NearbyContinuation(CourseRepository courseRepository, N1.c_2 completion) {
        super(completion);
        this.owner = courseRepository;
    }

    /**
     * Resumes by storing the incoming value, setting the sign bit of label, and calling findNearby
     * again with this object.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return owner.findNearby(null, 0.0, this);
    }
}

package app.rallenix.ui3;

import app.rallenix.core.LatLon;

public final class ResolveCourseContinuation extends N1.c_2 {
    public CourseViewModel viewModel;
    public LatLon location;
    public Object result;
    public int label;
    public final CourseViewModel this$0;

    public ResolveCourseContinuation(CourseViewModel courseViewModel, N1.c_2 continuation) {
        super(continuation);
        this.this$0 = courseViewModel;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // The top bit of label stays set on resume. searchCourseServer is then entered again with
        // this continuation and a null location argument.
        this.label |= Integer.MIN_VALUE;
        return CourseViewModel.searchCourseServer(this.this$0, null, this);
    }
}

/*
 * Holds the suspended state of MainViewModel.Companion.searchLocalCourses for one view model.
 */
package app.rallenix.ui3;

import app.rallenix.location.Fix;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public MainViewModel viewModel;
    public Fix location;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public RefreshContinuation(MainViewModel courseViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = courseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it keeps obj in result, sets the sign bit of label and calls
        // searchLocalCourses again with this object, passing null as the second argument.
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.Companion.searchLocalCourses(this.this$0, null, this);
    }
}

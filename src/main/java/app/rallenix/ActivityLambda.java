/*
 * Returns one of three objects of the stored activity each time it is called, picked by kind. It
 * only holds the activity, so nothing is read from it until the lazy view-model lookup calls
 * invoke.
 */
package app.rallenix;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers MainActivity's ViewModelLazy asks for (`by viewModels()`): kind 4 gives the
 * activity's default view model factory, 5 its view model store, 6 its default creation extras.
 */
public final class ActivityLambda implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityLambda(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return this.activity.getDefaultViewModelProviderFactory();
            case 5:
                return this.activity.getViewModelStore();
            // Kind 6, and any other kind that is not 4 or 5, lands here.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

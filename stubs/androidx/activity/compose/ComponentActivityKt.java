package androidx.activity.compose;

import android.view.ViewGroup;

/** Stand-in for activity-compose's DefaultActivityContentLayoutParams, the ComposeView's layout params in setContent. */
public class ComponentActivityKt {
    public static final ViewGroup.LayoutParams DefaultActivityContentLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}

package androidx.compose.ui.platform;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposeView. setContent runs the content at once on the calling (main)
 * thread, and again on the main looper whenever a state it read changes. Nothing is laid out or
 * drawn: what the content would show is the UiNode tree of its last run (getRoot, rootOf).
 */
public class ComposeView extends View {
    private final D.p_2 composer = new D.p_2();

    public ComposeView(Context context) {
        super(context);
    }

    /** Only null is passed: the composition has no parent. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Function2<Object, Object, ?> content) {
        composer.compose(() -> {
            // Only LocalContext is provided here, while Compose's ComposeView also provides locals
            // such as LocalConfiguration and LocalView.
            composer.startProviders(new ProvidedValue<?>[]{AndroidCompositionLocalsKt.getLocalContext().provides(getContext())});
            content.invoke(composer, 0);
            composer.endProviders();
        });
    }

    public UiNode getRoot() {
        return composer.getRoot();
    }

    /** The tree shown by the ComposeView that is the first child of the activity's content frame. */
    public static UiNode rootOf(Activity activity) {
        return ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getRoot();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composer.dispose();
    }
}

/*
 * Hosts the app's Compose UI and lets the volume-up key record a stroke. onCreate puts a single
 * ComposeView in the window's content frame and registers the view-tree owners that Compose looks
 * up. The key handlers read MainViewModel's screenState and roundFlow. Only while the Hole screen
 * is showing and the round is non-null does volume-up call addStroke and vibrate once, and in that
 * state both its down and up events are consumed.
 */
package app.rallenix;

import runtime.ComposableLambda;

import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import content.ContentLambda;

import kotlinx.coroutines.flow.StateFlow;

import app.rallenix.ui3.MainViewModel;
import app.rallenix.ui3.OnboardScreen;

import app.rallenix.ui.RoundUtils;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * Created through ViewModelLazy on the first getValue and reused after that. The three
     * ActivityLambda producers fill the store, factory and creation-extras slots, in that
     * constructor order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityLambda(this, 5), new ActivityLambda(this, 4), new ActivityLambda(this, 6));

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposableLambda content = new ComposableLambda(-638208022, new ContentLambda(this, 1), true);
        ViewGroup.LayoutParams layoutParams = ComponentActivityKt.DefaultActivityContentLayoutParams;
        // Checks the first child of the android.R.id.content frame. If it is already a
        // ComposeView, only its content is replaced, so this path never stacks a second view.
        View existingComposeView = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView view = existingComposeView instanceof ComposeView ? (ComposeView) existingComposeView : null;
        if (view != null) {
            view.setParentCompositionContext(null);
            view.setContent(content);
        } else {
            view = new ComposeView(this);
            view.setParentCompositionContext(null);
            view.setContent(content);
            View contentView = this.getWindow().getDecorView();
            // Each owner is set on the decor view only when none is found there, so owners that
            // are already installed are not replaced. Compose resolves its lifecycle, ViewModels
            // and saved state from these three owners.
            if (ViewTreeLifecycleOwner.get(contentView) == null) {
                ViewTreeLifecycleOwner.set(contentView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(contentView) == null) {
                // tag id of the view tree ViewModelStoreOwner
                contentView.setTag(2131099742, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(contentView) == null) {
                // tag id of the view tree saved state registry owner
                contentView.setTag(2131099741, this);
            }
            // The owners are registered before setContentView, so they are in place by the time
            // the view attaches.
            this.setContentView(view, layoutParams);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && ((StateFlow) this.getViewModel().screenState).getValue() == OnboardScreen.Hole && ((StateFlow) this.getViewModel().roundFlow).getValue() != null) {
            // Only the first down event adds a stroke. Auto-repeats from holding the key still
            // return true but add nothing, so one press gives exactly one stroke.
            if (event.getRepeatCount() == 0) {
                this.getViewModel().addStroke();
                RoundUtils.vibrateOnce(this);
            }
            // Consuming the event stops the default handling, which would change the volume, while
            // strokes are being counted.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Uses the same condition as onKeyDown, so the matching up event is consumed too. Keep the
        // two conditions identical, or a press could be consumed on one edge and passed on at the
        // other.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && ((StateFlow) this.getViewModel().screenState).getValue() == OnboardScreen.Hole && ((StateFlow) this.getViewModel().roundFlow).getValue() != null) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}

package androidx.activity;

import android.app.Activity;
import android.util.SparseArray;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for AndroidX's ComponentActivity:
 * a lifecycle that tells resume and pause, a view model store cleared when the activity finishes,
 * the back-press dispatcher, and the results of permission requests routed to their launchers by
 * request code (the activity result registry).
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * Only resume and pause reach this lifecycle; AndroidX's ComponentActivity also reports
     * create, start, stop and destroy.
     */
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private final SparseArray<ManagedActivityResultLauncher> launchers = new SparseArray<>();
    private int lastRequestCode;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A new factory on each call; AndroidX's ComponentActivity builds one
        // SavedStateViewModelFactory and keeps it.
        return new ViewModelProvider.AndroidViewModelFactory();
    }

    public CreationExtras getDefaultViewModelCreationExtras() {
        return new CreationExtras(getApplication());
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /** Gives the launcher a request code of its own; its permission results come back to it. */
    public int register(ManagedActivityResultLauncher launcher) {
        // Request codes count up from 1 here; AndroidX's activity result registry draws random
        // ones.
        launchers.put(++lastRequestCode, launcher);
        return lastRequestCode;
    }

    public void unregister(int requestCode) {
        launchers.remove(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ManagedActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.dispatchResult(permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    public void onBackPressed() {
        if (!onBackPressedDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }
}

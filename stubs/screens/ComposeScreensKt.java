package screens;

import android.view.View;

import app.rallenix.R;

/**
 * Stand-in for library functions the decompiled code names together under screens.ComposeScreensKt:
 * getViewOwner is savedstate's ViewTreeSavedStateRegistryOwner.get (the owner kept as a view tag).
 */
public class ComposeScreensKt {
    public static Object getViewOwner(View view) {
        return view.getTag(R.id.view_tree_saved_state_registry_owner);
    }
}

package androidx.savedstate;

import android.view.View;

import app.rallenix.R;

/** Stand-in for savedstate's ViewTreeSavedStateRegistryOwner: get is the owner kept as the view's tag. */
public class ViewTreeSavedStateRegistryOwner {
    public static Object get(View view) {
        // Only the view's own tag is read here, while savedstate's version also searches the
        // view's parents.
        return view.getTag(R.id.view_tree_saved_state_registry_owner);
    }
}

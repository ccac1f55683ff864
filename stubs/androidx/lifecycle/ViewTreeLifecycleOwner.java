package androidx.lifecycle;

import android.view.View;

import app.rallenix.R;

/**
 * Stand-in for lifecycle's ViewTreeLifecycleOwner: the owner kept as a view tag, found on the view
 * or its nearest parent.
 */
public class ViewTreeLifecycleOwner {
    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    static Object find(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}

package androidx.lifecycle;

import android.view.View;

import app.rallenix.R;

/**
 * Stand-in for lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner (the decompiled
 * code names them together): owners kept as view tags, found on the view or its nearest parent.
 */
public class ViewTreeOwners {
    public static LifecycleOwner getLifecycleOwner(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        return (ViewModelStoreOwner) find(view, R.id.view_tree_view_model_store_owner);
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

package androidx.lifecycle;

import android.view.View;

import app.rallenix.R;

/** Stand-in for lifecycle's ViewTreeViewModelStoreOwner: the owner kept as a view tag, found on the view or its nearest parent. */
public class ViewTreeViewModelStoreOwner {
    public static ViewModelStoreOwner get(View view) {
        return (ViewModelStoreOwner) ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}

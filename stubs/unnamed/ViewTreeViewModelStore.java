// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner lookup: the owner tagged on the
// view or the nearest parent.
package unnamed;

import android.view.View;

import com.calvilio.app.R;

public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static Object findOwner(View view) {
        return find(view, R.id.view_tree_view_model_store_owner);
    }

    /** The tag under id on view or its nearest parent that has one (also for the lifecycle and saved-state owners). */
    public static Object find(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}

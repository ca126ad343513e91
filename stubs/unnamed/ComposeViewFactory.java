// Stand-in for activity-compose's setContent defaults: the layout params a new host is added with.
package unnamed;

import android.view.ViewGroup;

public final class ComposeViewFactory {
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeViewFactory() {
    }
}

// Stand-in for androidx.activity's edge-to-edge implementation for API 28: the window also draws
// into short-edge display cutouts.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImpl28 extends EdgeToEdgeImpl {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

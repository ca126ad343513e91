// Stand-in for androidx.activity's edge-to-edge implementation for API 29: the system adds no
// contrast scrim to the status bar, and to the navigation bar only for a style that follows the
// configuration.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl28 {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 2);
    }
}

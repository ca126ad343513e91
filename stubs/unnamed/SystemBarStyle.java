// Stand-in for androidx.activity's SystemBarStyle: scrim colours for light and dark, the night
// mode (2: follows the configuration, 1: fixed) and how to tell dark mode from resources.
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final ScrimProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, ScrimProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }

    /** The bar colour; a style that follows the configuration leaves the bar transparent. */
    int scrim(boolean dark) {
        if (nightMode == 2) {
            return 0;
        }
        return dark ? darkScrim : lightScrim;
    }
}

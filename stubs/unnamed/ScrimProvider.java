// Stand-in for androidx.activity's SystemBarStyle dark-mode tests: tag 13 reads the configuration's
// night mode, tag 12 (a light style) is never dark.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ScrimProvider implements kotlin.jvm.functions.Function1<Resources, Boolean> {
    private final byte tag;

    public ScrimProvider(byte tag) {
        this.tag = tag;
    }

    @Override
    public Boolean invoke(Resources resources) {
        if (tag == 13) {
            int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        return false;
    }
}

/*
 * A bare view that runs the given callback each time the platform delivers a configuration change
 * to it; a null configuration throws before the callback runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigChangeView extends View {
    public final ConfigChangeCallback callback;

    public ConfigChangeView(ConfigChangeCallback callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        this.callback.run();
    }
}

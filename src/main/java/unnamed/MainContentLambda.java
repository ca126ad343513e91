/*
 * Builds the activity's composable content in two layers. Variant 0 wraps a variant 1 instance in
 * a remembered composable lambda and applies the theme wrapper around it. Variant 1 renders the
 * root screen with the activity's deep link flow.
 */
package unnamed;

import com.calvilio.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final MainActivity activity;

    public MainContentLambda(MainActivity mainActivity, byte variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsArg;
        switch (this.variant) {
            case 0: {
                // Passes the low flag bit and whether the low two bits differ from 2. For flags 2
                // that gives (0, false); for flags 3 it gives (1, true). When shouldExecute
                // returns false, the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ThemeWrapper.apply(Arrangement.rememberComposableLambda(2005638463, new MainContentLambda(mainActivity, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    RootScreen.render(mainActivity.deepLinkFlow, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

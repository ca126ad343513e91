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
    public final Object invoke(Object obj, Object flagsArg) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        MainActivity mainActivity = this.activity;
        Composer composer = (Composer) obj;
        int flags = (Integer) flagsArg;
        // Variant 0 wraps the variant 1 lambda in the theme. Variant 1 renders the root screen
        // from the activity's screen state.
        switch (b) {
            case 0: {
                int stableFlags = MainActivity.INITIAL_FLAG;
                // Since fallback is false, this matches variant 1: the body runs when bit 0 is set
                // or the low two bits are not 2, and skipToGroupEnd runs otherwise.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
                    // The remembered lambda is keyed by this fixed number together with the
                    // composer.
                    ThemeWrapper.apply(Arrangement.rememberComposableLambda(2005638463, new MainContentLambda(mainActivity, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int stableFlags = MainActivity.INITIAL_FLAG;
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

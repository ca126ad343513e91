package unnamed;

import com.calvilio.app.FtdApp;

import kotlin.jvm.functions.Function0;

/** The image loader's HTTP client: the one the app's API client uses. */
public final class AppProvider implements Function0<Object> {
    private final FtdApp app;

    public AppProvider(FtdApp app, byte tag) {
        this.app = app;
    }

    @Override
    public Object invoke() {
        return app.getApi().httpClient;
    }
}

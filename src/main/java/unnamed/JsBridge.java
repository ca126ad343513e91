package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** window.FtdAndroid on the call page: the page calls close() when the call has ended. */
public final class JsBridge {
    private final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /** Page scripts call in on a WebView thread, so the activity is finished on its own. */
    @JavascriptInterface
    public void close() {
        activity.runOnUiThread(activity::finish);
    }
}

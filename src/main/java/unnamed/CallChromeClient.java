package unnamed;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.calvilio.app.call.CallActivity;

/** The call page's chrome client: its camera and microphone requests go to CallActivity. */
public final class CallChromeClient extends WebChromeClient {
    private final CallActivity activity;

    public CallChromeClient(CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        activity.handlePermissionRequest(request);
    }
}

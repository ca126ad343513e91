package unnamed;

import com.calvilio.app.call.CallActivity;

/**
 * CallActivity's permission result: the call is joined whatever was granted, and the page then
 * goes without what is missing (see CallActivity.handlePermissionRequest).
 */
public final class ResultCallback implements ActivityResultCallback {
    private final CallActivity activity;

    public ResultCallback(CallActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.joinCall();
    }
}

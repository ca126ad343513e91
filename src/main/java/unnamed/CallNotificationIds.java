package unnamed;

import android.content.Context;
import android.content.Intent;

import com.calvilio.app.call.CallActivity;

/**
 * CallActivity's companion: the notification id of a ringing call and the intent that opens the
 * call. The push service, CallActivity and CallActionReceiver all take the id from here, so each
 * clears the notification the others posted.
 */
public final class CallNotificationIds {
    public static int notificationId(long call) {
        return ("call:" + call).hashCode();
    }

    /** Opens CallActivity on the call; answer says whether the call is answered or only shown. */
    public static Intent callIntent(Context context, long call, String media, boolean answer) {
        return new Intent(context, CallActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("call", call)
                .putExtra("media", media)
                .putExtra("answer", answer);
    }
}

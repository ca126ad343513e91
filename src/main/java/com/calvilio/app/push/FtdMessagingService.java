/*
 * Turns incoming FCM data pushes into notifications while a user is signed in, and forwards
 * refreshed push tokens. onMessageReceived builds a string map from the message and then routes on
 * its "kind" value. A call with a numeric ref gets a full-screen ringing notification with Answer
 * and Decline actions on the "calls" channel; every other kind gets a plain notification that
 * opens MainActivity. A missed call first cancels the ringing notification for the same call,
 * keyed by CallNotificationIds.notificationId. onNewToken keeps the token on the session until
 * someone signs in, or hands it to PushTokenTask when a user is present.
 */
package com.calvilio.app.push;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.ArrayMap;

import com.calvilio.app.FtdApp;
import com.calvilio.app.MainActivity;
import com.calvilio.app.R;
import com.calvilio.app.call.CallActionReceiver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.Action;
import unnamed.CallNotificationIds;
import unnamed.CoroutineUtil;
import unnamed.LifecycleState;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.ProcessLifecycleOwner;
import unnamed.PushTokenTask;

/**
 * Receives FCM pushes (custom data payloads) and shows the matching
 * notification in the right channel.
 * Lifecycle-aware: skips the message notification when the user is already
 * looking at that conversation in the foreground.
 */
public final class FtdMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        FtdApp app = (FtdApp) getApplication();
        // With no signed-in user every push is dropped before any parsing.
        if (app.getSession().currentUser.getValue() == null) return;

        if (message.data == null) {
            // Build the data map from the raw bundle once and cache it on the message.
            BaseBundle bundle = message.bundle;
            ArrayMap<String, String> map = new ArrayMap<String, String>(0);
            for (String key : bundle.keySet()) {
                Object v = bundle.get(key);
                // Only String values are kept; keys starting with google. or gcm., and the from,
                // message_type and collapse_key entries, belong to FCM and are left out.
                if (v instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key"))
                    map.put(key, (String) v);
            }
            message.data = map;
        }
        Map<String, String> data = new HashMap<>(message.data);
        String kind = data.get("kind");
        if (kind == null) return;
        // FCM keeps "from" for its sender ID and drops it from the data (see above), so the member
        // who sent the push comes as "sender".
        String from = data.get("sender"); if (from == null) from = "";
        String ref = data.get("ref");
        Long parsed;
        // A ref that is absent or not a number gives 0, so "42" gives 42 but "abc" gives 0; zero
        // keeps the push out of both call branches.
        long call = ref != null && (parsed = StringsKt.toLongOrNull(ref)) != null ? parsed : 0L;

        // A call push with no usable ref skips this branch and is shown by the generic path on the
        // "messages" channel.
        if (kind.equals("call") && call > 0) {
            String media = data.get("media"); if (media == null) media = "video";
            String title = data.get("title"); if (title == null) title = "ExampleApp";
            String body = data.get("body"); if (body == null) body = "";
            // Without the notification permission the push ends here with nothing shown.
            if (unnamed.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                return;
            int notifId = CallNotificationIds.notificationId(call);
            PendingIntent full = PendingIntent.getActivity(this, notifId,
                    CallNotificationIds.callIntent(this, call, media, false),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Each PendingIntent gets its own request code (id, id + 1, id + 2) because the
            // full-screen and answer intents differ only in extras, which Android does not use to
            // tell PendingIntents apart; a shared code would let FLAG_UPDATE_CURRENT overwrite one
            // with the other.
            PendingIntent answer = PendingIntent.getActivity(this, notifId + 1,
                    CallNotificationIds.callIntent(this, call, media, true),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent decline = PendingIntent.getBroadcast(this, notifId + 2,
                    new Intent(this, CallActionReceiver.class).putExtra("call", call),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationBuilder builder = new NotificationBuilder(this, "calls");
            builder.notification.icon = R.drawable.ic_notification;
            builder.color = getColor(R.color.brand);
            builder.contentTitle = NotificationBuilder.limitLength(title);
            builder.contentText = NotificationBuilder.limitLength(body);
            builder.category = "call";
            builder.priority = Notification.PRIORITY_MAX;
            builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
            builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            builder.timeout = 45000L;
            builder.fullScreenIntent = full;
            builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);
            builder.contentIntent = full;
            // Actions are added Decline first and then Answer, the order in which they are listed
            // on the notification.
            builder.actions.add(new Action(0, decline, "Decline"));
            builder.actions.add(new Action(0, answer, "Answer"));
            Notification note = builder.build();
            new NotificationHelper(this).notify(notifId, note);
            return;
        }

        // A missed call dismisses the ringing call notification.
        if (kind.equals("missed") && call > 0)
            new NotificationHelper(this).manager.cancel(null, CallNotificationIds.notificationId(call));

        // Don't notify if the user is already on that conversation.
        if (ProcessLifecycleOwner.INSTANCE.lifecycle.state.compareTo(LifecycleState.RESUMED) >= 0
                && kind.equals("message") && Intrinsics.areEqual(app.activeChatPeer.getValue(), from))
            return;

        // A missed call reaches this point after the cancel above, so it still gets its own
        // notification through this path.
        String title = data.get("title"); if (title == null) title = "ExampleApp";
        String body = data.get("body"); if (body == null) body = "";

        if (unnamed.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) return;

        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("ftd_kind", kind)
                .putExtra("ftd_from", from);
        // The id and request code come from kind and sender, such as "message|" plus the sender,
        // so pushes of one kind from one sender share an id while different senders or kinds get
        // separate ones.
        int notifId = (kind + "|" + from).hashCode();
        PendingIntent pi = PendingIntent.getActivity(this, notifId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A call push reaches here only with a ref of 0 and shares the "messages" channel with
        // message; every other kind, including missed, goes to "activity".
        String channel = (kind.equals("message") || kind.equals("call")) ? "messages" : "activity";
        NotificationBuilder builder = new NotificationBuilder(this, channel);
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = getColor(R.color.brand);
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.contentIntent = pi;
        builder.category = kind.equals("message") ? "msg" : "social";
        // Only message pushes get high priority and the msg category; all other kinds on this path
        // use default priority and social.
        builder.priority = kind.equals("message") ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT;
        Notification note = builder.build();

        new NotificationHelper(this).notify(notifId, note);
    }

    @Override
    public void onNewToken(String token) {
        FtdApp app = (FtdApp) getApplication();
        // Before sign-in the token is parked on the session instead of being sent.
        if (app.getSession().currentUser.getValue() == null) {
            app.getSession().setPendingToken(token);
        } else {
            CoroutineUtil.launch(app.scope, null,
                    new PushTokenTask(app, token, null), 3);
        }
    }
}

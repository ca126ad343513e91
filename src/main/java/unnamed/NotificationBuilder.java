package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

/**
 * Collects a notification's parts as the push service sets them and builds the system
 * Notification in the given channel. The flags (ongoing, auto-cancel, high priority) are kept on
 * the notification itself and carried over by build().
 */
public final class NotificationBuilder {
    /** Longer texts are cut here, as the system would only show the start of them anyway. */
    private static final int MAX_TEXT_LENGTH = 5120;

    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<Action> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public String category;
    public int priority;
    public int color;
    public long timeout;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text == null || text.length() <= MAX_TEXT_LENGTH) return text;
        return text.subSequence(0, MAX_TEXT_LENGTH);
    }

    public void setFlag(int mask, boolean on) {
        if (on) notification.flags |= mask;
        else notification.flags &= ~mask;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setCategory(category)
                .setPriority(priority)
                .setTimeoutAfter(timeout);
        for (Action action : actions) {
            Icon icon = action.icon == 0 ? null : Icon.createWithResource(context, action.icon);
            builder.addAction(new Notification.Action.Builder(icon, action.title, action.intent).build());
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}

package unnamed;

import android.app.PendingIntent;

/** A button of a notification: its icon (0 for none), what it sends and its label. */
public final class Action {
    public final int icon;
    public final PendingIntent intent;
    public final CharSequence title;

    public Action(int icon, PendingIntent intent, CharSequence title) {
        this.icon = icon;
        this.intent = intent;
        this.title = title;
    }
}

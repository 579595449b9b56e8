package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/**
 * Outlined notification helper: posts and cancels the app's notifications through
 * NotificationManagerCompat. Only the members the app's callers reach are here.
 */
public class NotificationCanceller {
    private final NotificationManagerCompat manager;

    public NotificationCanceller(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /** Cancels the notification with this id and tag (a null tag for untagged ones). */
    public final void cancel(int id, String tag) {
        this.manager.cancel(tag, id);
    }

    public final void notify(int id, Notification notification) {
        this.manager.notify(id, notification);
    }
}

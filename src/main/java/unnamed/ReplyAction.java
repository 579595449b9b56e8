package unnamed;

import androidx.core.app.NotificationCompat;

/** A notification action carrying a direct-reply input; NotificationBuilder.build adds its NotificationCompat.Action. */
public final class ReplyAction {
    public final NotificationCompat.Action action;

    public ReplyAction(NotificationCompat.Action action) {
        this.action = action;
    }
}

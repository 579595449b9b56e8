package unnamed;

/** One entry of the push notification history (stored as JSON under "notifications_list"). */
public final class NotificationItem {
    public final String id;
    public final String title;
    public final String message;
    public final long timestamp;
    public final boolean read;

    public NotificationItem(String id, String title, String message, long timestamp, boolean read) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.timestamp = timestamp;
        this.read = read;
    }
}

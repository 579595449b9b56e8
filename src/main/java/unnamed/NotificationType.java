package unnamed;

import com.zoho.assist.R;

/**
 * The kind of an incoming push, with the key the launcher's notification handling checks (N1 to
 * N5) and the notification title.
 */
public enum NotificationType {
    CUSTOMER_JOINED("N1", R.string.notif_title_customer_joined),
    SERVICE_QUEUE("N2", R.string.notif_title_service_queue),
    SCHEDULE_REMINDER("N3", R.string.notif_title_schedule_reminder),
    SCHEDULE_ASSIGNMENT("N4", R.string.notif_title_schedule_assignment),
    SESSION_OVERDUE("N5", R.string.notif_title_session_overdue),
    UNKNOWN("", R.string.app_name);

    public final String key;
    public final int titleRes;

    NotificationType(String key, int titleRes) {
        this.key = key;
        this.titleRes = titleRes;
    }
}

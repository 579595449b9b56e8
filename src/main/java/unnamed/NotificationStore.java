package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the push notification history lives: the "assist_notifications" preferences file
 * (opened on first use), which AssistFirebaseService reads and writes under "notifications_list".
 */
public final class NotificationStore {
    public final DeferredLazy<SharedPreferences> preferences;

    public NotificationStore(Context context) {
        Context appContext = context.getApplicationContext();
        this.preferences = new DeferredLazy<>(() -> appContext.getSharedPreferences("assist_notifications", Context.MODE_PRIVATE));
    }
}

/*
 * Keeps queued event notifications as one Gson-encoded JSON list in shared preferences:
 * getNotifications decodes it, saveNotifications replaces it whole, and processQueuedNotifications
 * uses both on the home screen. With no live session and a current organisation set, it runs each
 * tapped entry of that organisation, opening the session tab or showing a dialog, and writes back
 * the rest. The instance field reaches the same file lazily; the static helpers look it up per
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zoho.assist.base.BaseViewModel;
import com.zoho.assist.model.multiorg.MultiOrgModel;
import com.zoho.assist.ui.homescreen.view.HomeActivity;
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where the push notification history lives: the "assist_notifications" preferences file
 * (opened on first use), which AssistFirebaseService reads and writes under "notifications_list".
 */
public final class NotificationStore {
    public final DeferredLazy<SharedPreferences> preferences;

    public NotificationStore(Context context) {
        // The deferred lambda captures only the application context, so the store holds no
        // activity.
        Context appContext = context.getApplicationContext();
        this.preferences = new DeferredLazy<>(() -> appContext.getSharedPreferences("assist_notifications", Context.MODE_PRIVATE));
    }

    private static final Gson GSON = new Gson();

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("assist_notifications", Context.MODE_PRIVATE);
    }

    /** The queued event notifications, oldest first (none when nothing is stored). */
    public static List<PendingNotification> getNotifications(SharedPreferences prefs) {
        String json = prefs.getString("notifications_list", null);
        if (json == null) {
            return Collections.emptyList();
        }
        // TypeToken keeps the element type so Gson builds PendingNotification objects; malformed
        // JSON throws to the caller.
        List<PendingNotification> list = GSON.fromJson(json, new TypeToken<List<PendingNotification>>() {}.getType());
        // A stored JSON null decodes to null; both empty results are immutable lists.
        return list == null ? Collections.emptyList() : list;
    }

    public static void saveNotifications(SharedPreferences prefs, List<PendingNotification> notifications) {
        prefs.edit().putString("notifications_list", GSON.toJson(notifications)).apply();
    }

    public static void log(String message) {
        Log.d("NotificationStore", message);
    }

    /** Drops the event-notification extras, so the intent is not acted on twice. */
    public static void consumeIntent(Intent intent) {
        intent.removeExtra("extra_event_notification_pending");
    }

    /**
     * Runs the tapped notifications of the current organisation once no session is live, and
     * removes them from the queue; the others stay queued.
     */
    public static void processQueuedNotifications(HomeActivity activity) {
        if (StreamActivity.Companion.isSessionRunning()) {
            return;
        }
        MultiOrgModel org = BaseViewModel.Companion.getCurrentOrganization();
        if (org == null) {
            return;
        }
        SharedPreferences prefs = getPreferences(activity);
        List<PendingNotification> remaining = new ArrayList<>();
        for (PendingNotification pending : getNotifications(prefs)) {
            // A null or blank zsoid matches any organisation: " " trims to empty and matches,
            // while "B" under organisation "A" stays queued.
            boolean orgMatches = pending.getZsoid() == null || pending.getZsoid().trim().isEmpty()
                    || pending.getZsoid().equals(org.getZsoid());
            // clickedAt 0 marks an untapped entry, which stays queued.
            if (pending.getClickedAt() == 0L || !orgMatches) {
                remaining.add(pending);
            } else if (pending.getAction() == NotificationAction.OPEN_SESSION_TAB) {
                log("Running queued notification: open session tab, scheduleId=" + pending.getScheduleId());
                activity.openSessionTab(pending.getScheduleId());
            } else {
                log("Running queued notification: show dialog, type=" + pending.getNotificationType());
                NotificationDialogHandler.INSTANCE.showNotificationDialog(activity, pending.getMessage(), pending.getNotificationType());
            }
        }
        // Only kept entries are written back, so acted-on ones are not run again from this queue;
        // none kept stores an empty list.
        saveNotifications(prefs, remaining);
    }
}

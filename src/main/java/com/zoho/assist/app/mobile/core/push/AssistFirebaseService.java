/*
 * Receives Firebase Cloud Messaging callbacks. onNewToken stores the refreshed token in the
 * registrar's preferences. onMessageReceived picks a message body, parses the optional addInfo
 * JSON and classifies the push by keyword. It drops typed events when remote config disables them,
 * and prepends the push to a stored history capped at 100 entries. It then derives a stable
 * notification id, builds a tap intent and a notification (with a direct-reply action for a joined
 * customer), and posts it along with a group summary. Collaborators sit in lazy fields that
 * resolve on their first getValue.
 */
package com.zoho.assist.app.mobile.core.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zoho.assist.R;
import com.zoho.assist.app.mobile.ZAssistActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ArrayUtils;
import unnamed.AssistFirebaseCompanion;
import unnamed.BigTextStyleCompat;
import unnamed.CollectionUtils;
import unnamed.ConcatUtils;
import unnamed.DeferredLazy;
import kotlin.collections.EmptyList;
import unnamed.FeatureConfigHolder;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import unnamed.Logger2;
import unnamed.NotificationBuilder;
import unnamed.NotificationItem;
import unnamed.NotificationStore;
import unnamed.NotificationType;
import unnamed.NumberParser;
import unnamed.PushNotificationRegistrar;
import unnamed.ReplyAction;
import unnamed.ReplyActionBuilder;
import unnamed.ShareNotificationData;
import unnamed.ServiceLazyInitializer;
import unnamed.StringUtils;
import unnamed.SwitchedTask;

public final class AssistFirebaseService extends FirebaseMessagingService {
    public static final AssistFirebaseCompanion Companion = new AssistFirebaseCompanion();

    /**
     * SYNCHRONIZED mode makes each collaborator initialize once even if callbacks race.
     */
    public final Lazy tokenStoreLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyInitializer(this, (byte) 0));
    public final Lazy notificationStoreLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyInitializer(this, (byte) 1));
    public final Lazy remoteConfigLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyInitializer(this, (byte) 2));
    public final Lazy loggerLazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyInitializer(this, (byte) 3));
    public final DeferredLazy notificationManagerLazy = new DeferredLazy(new SwitchedTask((byte) 5, this));

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        ((Logger2) this.loggerLazy.getValue()).d("AssistFirebaseService", "FCM token refreshed");
        PushNotificationRegistrar registrar = (PushNotificationRegistrar) this.tokenStoreLazy.getValue();
        SharedPreferences preferences = registrar.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        // The token is written under "fcm_token" with apply, so the write finishes in the
        // background.
        editor.putString("fcm_token", token);
        editor.apply();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Map<String, String> data = message.getData();

        // The body falls back from msg to message to alert to the notification payload body. A
        // blank but non-null value stops the chain and is then replaced by the default string, so
        // a blank "msg" wins over a filled "message".
        String body = data.get("msg");
        if (body == null) {
            body = data.get("message");
        }
        if (body == null) {
            body = data.get("alert");
        }
        if (body == null) {
            RemoteMessage.Notification remoteNotification = message.getNotification();
            body = remoteNotification != null ? remoteNotification.getBody() : null;
        }
        if (body == null || StringUtils.isBlank(body)) {
            body = getString(R.string.notif_default_message);
        }

        String addInfo = data.get("addInfo");
        JSONObject addInfoJson = null;
        // Missing, blank or malformed addInfo leaves addInfoJson null, and every later lookup
        // treats that as absent.
        if (addInfo != null && !StringUtils.isBlank(addInfo)) {
            try {
                addInfoJson = new JSONObject(addInfo);
            } catch (Throwable th) {
                addInfoJson = null;
            }
        }

        // the notification type is detected from the type, the event id and the message text
        String matchText = CollectionUtils.joinToString(ArrayUtils.toList(new String[]{
                addInfoJson != null ? addInfoJson.optString("notificationType") : null,
                addInfoJson != null ? addInfoJson.optString("eventId") : null,
                body}), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        // The first match wins in this order, so "customer joined, reminder" gives
        // CUSTOMER_JOINED. Matching is by substring, so a type such as "n12" also contains "n1".
        // "reassigned" contains "assigned".
        NotificationType type;
        if (StringUtils.contains(matchText, "n1", false) || StringUtils.contains(matchText, "customer joined", false)) {
            type = NotificationType.CUSTOMER_JOINED;
        } else if (StringUtils.contains(matchText, "n2", false) || StringUtils.contains(matchText, "queue assignment", false)) {
            type = NotificationType.SERVICE_QUEUE;
        } else if (StringUtils.contains(matchText, "n3", false) || StringUtils.contains(matchText, "reminder", false)) {
            type = NotificationType.SCHEDULE_REMINDER;
        } else if (StringUtils.contains(matchText, "n4", false) || StringUtils.contains(matchText, "assigned", false)) {
            type = NotificationType.SCHEDULE_ASSIGNMENT;
        } else if (StringUtils.contains(matchText, "n5", false) || StringUtils.contains(matchText, "overdue", false)
                || StringUtils.contains(matchText, "missed", false)) {
            type = NotificationType.SESSION_OVERDUE;
        } else {
            type = NotificationType.UNKNOWN;
        }

        String typeKey = type.key;
        String title = getString(type.titleRes);
        ((Logger2) this.loggerLazy.getValue()).d("AssistFirebaseService", "Push received: type=" + type.name());
        // UNKNOWN pushes are never dropped by this flag, and remote config is read only for known
        // types.
        if (type != NotificationType.UNKNOWN
                && !((FeatureConfigHolder) this.remoteConfigLazy.getValue()).getConfig().notifications.pnsEventNotificationEnabled) {
            ((Logger2) this.loggerLazy.getValue()).d("AssistFirebaseService",
                    "Event notifications disabled by remote config; dropping " + type.name());
            return;
        }

        // store the notification in the local history
        NotificationStore store = (NotificationStore) this.notificationStoreLazy.getValue();
        DeferredLazy preferencesLazy = store.preferences;
        // A single malformed stored entry makes the whole list count as empty, and the write below
        // then replaces it with just the new item.
        String storedJson = ((SharedPreferences) preferencesLazy.getValue()).getString("notifications_list", null);
        Collection stored = EmptyList.INSTANCE;
        if (storedJson != null) {
            try {
                JSONArray storedArray = new JSONArray(storedJson);
                ArrayList<NotificationItem> parsed = new ArrayList<>(storedArray.length());
                for (int index = 0; index < storedArray.length(); index++) {
                    JSONObject itemJson = storedArray.getJSONObject(index);
                    parsed.add(new NotificationItem(itemJson.getString("id"), itemJson.getString("title"),
                            itemJson.getString("message"), itemJson.getLong("ts"), itemJson.optBoolean("read", false)));
                }
                stored = parsed;
            } catch (Exception e) {
                stored = EmptyList.INSTANCE;
            }
        }
        ArrayList<NotificationItem> items = new ArrayList<>(stored);
        // The new item goes first, with id and timestamp both taken from the current time, so the
        // later cut keeps the newest entries.
        items.add(0, new NotificationItem(String.valueOf(System.currentTimeMillis()), title, body,
                System.currentTimeMillis(), false));
        // keep only the 100 most recent notifications
        Iterable kept = CollectionUtils.take(100, items);
        SharedPreferences.Editor editor = ((SharedPreferences) preferencesLazy.getValue()).edit();
        JSONArray array = new JSONArray();
        try {
            for (NotificationItem item : (Iterable<NotificationItem>) kept) {
                JSONObject itemJson = new JSONObject();
                itemJson.put("id", item.id);
                itemJson.put("title", item.title);
                itemJson.put("message", item.message);
                itemJson.put("ts", item.timestamp);
                itemJson.put("read", item.read);
                array.put(itemJson);
            }
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unwrapped through the unchecked helper.
            throw rethrow(e);
        }
        editor.putString("notifications_list", array.toString()).apply();

        // The channel is created only when absent. An existing channel is reused as it is, so name
        // or importance changes here do not reach installed copies.
        if (((NotificationManager) this.notificationManagerLazy.getValue()).getNotificationChannel("assist_channel") == null) {
            NotificationChannel channel = new NotificationChannel("assist_channel",
                    getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            ((NotificationManager) this.notificationManagerLazy.getValue()).createNotificationChannel(channel);
        }

        // stable key for the notification id
        String notificationKey = onMessageReceived$extractField("eventId", addInfoJson);
        // Key precedence runs eventId, notification_id, a non-blank data "uid", the schedule id
        // chain, and finally typeKey plus ":" plus body. The same event therefore maps to the same
        // id, and a repeat replaces its earlier notification.
        if (notificationKey == null) {
            notificationKey = onMessageReceived$extractField("notification_id", addInfoJson);
        }
        if (notificationKey == null) {
            notificationKey = data.get("uid");
            if (notificationKey != null && StringUtils.isBlank(notificationKey)) {
                notificationKey = null;
            }
        }
        if (notificationKey == null) {
            notificationKey = onMessageReceived$resolveScheduleId(addInfoJson);
        }
        if (notificationKey == null) {
            notificationKey = ConcatUtils.concat(typeKey, ":", body);
        }
        // The mask clears the sign bit so the id is never negative. Example: a hashCode of -5
        // gives 2147483643.
        int notificationId = notificationKey.hashCode() & 0x7fffffff;

        Intent intent = new Intent(this, ZAssistActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from_notification", true);
        intent.putExtra("notification_title", title);
        intent.putExtra("notification_message", body);
        intent.putExtra("notification_type", typeKey);
        if (addInfoJson != null) {
            // An extra is added only when the value reads as an int. A missing or non-numeric
            // value leaves it out.
            Integer mode = onMessageReceived$whenRead("mode", addInfoJson);
            if (mode != null) {
                intent.putExtra("notification_mode", mode.intValue());
            }
        }
        if (addInfoJson != null) {
            Integer navigateTo = onMessageReceived$whenRead("navigateTo", addInfoJson);
            if (navigateTo != null) {
                intent.putExtra("notification_navigate_to", navigateTo.intValue());
            }
        }
        String scheduleId = onMessageReceived$resolveScheduleId(addInfoJson);
        if (scheduleId != null) {
            intent.putExtra("notification_schedule_id", scheduleId);
        }
        // Raw data entries are copied last, so a data key equal to one of the names above
        // overwrites that extra. Example: a data "notification_type" replaces typeKey.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // Using notificationId as the request code gives each notification its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
        PendingIntent contentIntent = PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(this, "assist_channel");
        Notification notification = builder.notification;
        notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.contentText = NotificationBuilder.limitLength(body);
        BigTextStyleCompat style = new BigTextStyleCompat((byte) 5);
        style.bigText = NotificationBuilder.limitLength(body);
        builder.setStyle(style);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.priority = 1;
        builder.category = "msg";
        builder.showWhen = true;
        notification.when = System.currentTimeMillis();
        builder.groupKey = "assist_notification_group_general";
        builder.contentIntent = contentIntent;
        // The badge is parsed in base 10 and used only when positive, so "0" or "abc" leaves the
        // count unset.
        String badge = data.get("badge");
        if (badge != null) {
            Number count = NumberParser.toIntOrNull(10, badge);
            if (count != null && count.intValue() > 0) {
                builder.number = count.intValue();
            }
        }
        String sound = data.get("sound");
        // Only a case-insensitive "false" silences the notification. Any other value or its
        // absence keeps sound.
        if (sound != null && sound.equalsIgnoreCase("false")) {
            builder.silent = true;
        }

        // direct reply action for a joined customer
        if (type == NotificationType.CUSTOMER_JOINED) {
            // The session id falls back from addInfo to the data map and then to an empty string,
            // so the reply intent always carries a value.
            String sessionId = onMessageReceived$extractField("sessionId", addInfoJson);
            if (sessionId == null) {
                sessionId = data.get("sessionId");
                if (sessionId == null) {
                    sessionId = "";
                }
            }
            HashSet allowedDataTypes = new HashSet<>();
            Bundle extras = new Bundle();
            String replyHint = getString(R.string.notif_chat_reply_hint);
            ShareNotificationData replyInput = new ShareNotificationData("key_chat_reply_text", replyHint, extras, allowedDataTypes);
            Intent replyIntent = new Intent(this, ChatDirectReplyReceiver.class);
            replyIntent.setAction("com.zoho.assist.ACTION_CHAT_REPLY");
            replyIntent.putExtra("extra_notification_id", notificationId);
            replyIntent.putExtra("extra_session_id", sessionId);
            // The reply PendingIntent must be mutable so the system can add the typed reply text
            // to it. It shares the notification's request code but is a broadcast, so it does not
            // collide with the activity intent.
            PendingIntent replyPendingIntent = PendingIntent.getBroadcast(this, notificationId, replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            ReplyActionBuilder actionBuilder = new ReplyActionBuilder(R.mipmap.ic_launcher, replyPendingIntent,
                    getString(R.string.notif_chat_reply_label));
            actionBuilder.addRemoteInput(replyInput);
            actionBuilder.allowGeneratedReplies = true;
            ReplyAction action = actionBuilder.build();
            builder.actions.add(action);
        }
        ((NotificationManager) this.notificationManagerLazy.getValue()).notify(notificationId, builder.build());

        // group summary notification
        NotificationManager manager = (NotificationManager) this.notificationManagerLazy.getValue();
        NotificationBuilder summaryBuilder = new NotificationBuilder(this, "assist_channel");
        summaryBuilder.notification.icon = R.mipmap.ic_launcher;
        summaryBuilder.contentTitle = NotificationBuilder.limitLength(getString(R.string.app_name));
        summaryBuilder.contentText = NotificationBuilder.limitLength(getString(R.string.notif_default_message));
        summaryBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        summaryBuilder.priority = 1;
        summaryBuilder.groupKey = "assist_notification_group_general";
        summaryBuilder.groupSummary = true;
        summaryBuilder.showWhen = false;
        summaryBuilder.contentIntent = contentIntent;
        Notification summary = summaryBuilder.build();
        // The summary always uses id 1, so each push replaces the single summary. The summary
        // opens the intent of the latest message.
        manager.notify(1, summary);
    }

    /**
     * Returns null when the key is missing or its value cannot be read as an int. Numeric strings
     * such as "7" read as 7.
     */
    public static final Integer onMessageReceived$whenRead(String key, JSONObject jsonObject) {
        if (jsonObject.has(key)) {
            try {
                return jsonObject.getInt(key);
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null for a null object, a missing key (optString then gives an empty string) or a
     * blank value.
     */
    private static String onMessageReceived$extractField(String key, JSONObject jsonObject) {
        String optString;
        if (jsonObject == null || (optString = jsonObject.optString(key)) == null || StringUtils.isBlank(optString)) {
            return null;
        }
        return optString;
    }

    /**
     * Tries schedule_id, then context_id, then identity, each through extractField's blank check.
     */
    public static final String onMessageReceived$resolveScheduleId(JSONObject jSONObject) {
        String onMessageReceived$extractField = onMessageReceived$extractField("schedule_id", jSONObject);
        if (onMessageReceived$extractField == null) {
            onMessageReceived$extractField = onMessageReceived$extractField("context_id", jSONObject);
        }
        return onMessageReceived$extractField == null ? onMessageReceived$extractField("identity", jSONObject) : onMessageReceived$extractField;
    }

    // rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

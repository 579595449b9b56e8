/*
 * Builds the ongoing notification shown during a session. It makes sure the notification channel
 * exists, opens the streaming activity when tapped, and carries a chat reply action whose text
 * goes by broadcast to SessionChatReplyReceiver. The session key, gateway URL and connection mode
 * travel as intent extras to both targets.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zoho.assist.R;
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity;
import com.zoho.assist.sdk.streaming.service.SessionChatReplyReceiver;

import java.util.HashSet;

public final class SessionNotifications {
    private static final String CHANNEL_ID = "assist_session_channel";

    public static Notification buildSessionNotification(Context context, String sessionData, String payload, String origin) {
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        // The channel is created only when missing, so repeated calls reuse the existing one.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.session_service_notification_channel), 2);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(context, ZAssistStreamActivity.class);
        intent.addFlags(335544320);
        // Extras go on the tap intent only when sessionData is non-null and non-empty; otherwise
        // the activity opens with none of them.
        if (sessionData != null && !StringUtils.isEmpty(sessionData)) {
            intent.putExtra("session_key", sessionData);
            intent.putExtra("gateway_url", payload);
            intent.putExtra("connection_mode", origin);
            intent.putExtra("extra_from_pip", true);
        }
        // Request code 0 here and 1 for the reply broadcast keep the two PendingIntents apart.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
        HashSet hashSet = new HashSet();
        ShareNotificationData shareNotificationData = new ShareNotificationData("assist_chat_reply", context.getString(R.string.session_service_notification_reply_hint), new Bundle(), hashSet);
        Intent intent2 = new Intent(context, SessionChatReplyReceiver.class);
        // Unlike the tap intent, the reply intent always carries the three values, even when they
        // are null or empty.
        intent2.putExtra("session_key", sessionData);
        intent2.putExtra("gateway_url", payload);
        intent2.putExtra("connection_mode", origin);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, intent2, 167772160);
        ReplyActionBuilder replyActionBuilder = new ReplyActionBuilder(context.getApplicationInfo().icon, broadcast, context.getString(R.string.session_service_notification_reply));
        // The reply input is built with the key "assist_chat_reply" and the reply hint string,
        // then attached to the action before build.
        replyActionBuilder.addRemoteInput(shareNotificationData);
        replyActionBuilder.allowFreeFormInput = false;
        ReplyAction build = replyActionBuilder.build();
        NotificationBuilder onlyAlertOnce = new NotificationBuilder(context, CHANNEL_ID);
        // Title and text both pass through NotificationBuilder.limitLength before they are set.
        onlyAlertOnce.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.session_service_notification_title));
        onlyAlertOnce.contentText = NotificationBuilder.limitLength(context.getString(R.string.session_service_notification_text));
        onlyAlertOnce.notification.icon = context.getApplicationInfo().icon;
        onlyAlertOnce.setFlag(2, true);
        onlyAlertOnce.priority = -1;
        onlyAlertOnce.category = "service";
        onlyAlertOnce.contentIntent = activity;
        onlyAlertOnce.actions.add(build);
        Notification notification = onlyAlertOnce.build();
        notification.getClass();
        return notification;
    }
}

/*
 * Handles Firebase Cloud Messaging: each message becomes a stored history entry and a tap-to-open
 * system notification, and each new token is saved to preferences. onMessageReceived picks the
 * text and tries to parse a PendingNotification from the data. It then saves the history item,
 * makes sure the "assist_channel" channel exists and builds an intent to HomeActivity or
 * OnBoardActivity depending on sign-in. Last, it posts the message under the history item's id
 * together with a group summary under id 1. The NotificationManager is reached through a lazy
 * field that is resolved on first use.
 */
package com.zoho.assist.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.assist.AssistApplication;
import com.zoho.assist.R;
import com.zoho.assist.ui.compose.landing.presentation.OnBoardActivity;
import com.zoho.assist.ui.homescreen.view.HomeActivity;

import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;

import unnamed.AppLogger;
import unnamed.AssistChannelFactory;
import unnamed.ChannelLights;
import unnamed.ChannelSettings;
import unnamed.IndexedInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LogTagProvider;
import unnamed.NotificationBuilder;
import unnamed.NotificationHistoryItem;
import unnamed.NotificationHistoryStore;
import unnamed.NotificationStore;
import unnamed.PendingNotification;
import unnamed.StringUtils;
import unnamed.ViewExtensions;

public final class InstanceIdService extends FirebaseMessagingService {
    public static final int $stable = 0;

    /**
     * Resolved by IndexedInitializer on the first getValue and cast to NotificationManager at each
     * use.
     */
    public final Lazy notificationManager;

    public InstanceIdService() {
        IndexedInitializer initializer = new IndexedInitializer(this, 1);
        this.notificationManager = LazyKt.lazy(initializer);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map data = message.getData();
        Bundle bundle = message.bundle;
        // Fills message.notification from the raw bundle when the bundle carries notification
        // keys, so notification.body can be read below.
        if (message.notification == null && NotificationParams.isNotification(bundle)) {
            NotificationParams params = new NotificationParams(bundle);
            message.notification = new RemoteMessage.Notification(params);
        }

        Objects.toString(data);
        AssistApplication application = AssistApplication.instance;
        AppLogger.i(LogTagProvider.getTag(), "INSTANCE ID SERVICE --> FCM MESSAGE RECEIVED");
        // The text may come as "msg", "message", "alert" or the notification body.
        String body = (String) ((ArrayMap) message.getData()).get("msg");
        // The first non-null value wins, in that order. The notification body is tried only after
        // all three miss, and an empty string stands in when it is missing too.
        if (body == null) {
            body = (String) ((ArrayMap) message.getData()).get("message");
            if (body == null) {
                body = (String) ((ArrayMap) message.getData()).get("alert");
                if (body == null) {
                    if (message.notification == null && NotificationParams.isNotification(bundle)) {
                        NotificationParams params = new NotificationParams(bundle);
                        message.notification = new RemoteMessage.Notification(params);
                    }

                    RemoteMessage.Notification notification = message.notification;
                    if (notification != null) {
                        body = notification.body;
                    }

                    if (body == null) {
                        body = "";
                    }
                }
            }
        }

        // Blank text, such as "" or "  ", is replaced by the generic chat summary string.
        if (StringUtils.isBlank(body)) {
            body = this.getString(R.string.remote_support_common_chatNotificationSummary);
        }

        PendingNotification pendingNotification = null;


        try {
            Gson gson = NotificationStore.gson;
            Context ctx = this.getApplicationContext();
            Map dataMap = message.getData();
            // A parsing failure is logged and leaves pendingNotification null, which sends the
            // intent to the notification center instead.
            pendingNotification = NotificationStore.createFromMessage(ctx, body, dataMap);
        } catch (Exception e) {
            AssistApplication app = AssistApplication.instance;
            AppLogger.i(LogTagProvider.getTag(), "Notification processing failed = " + e.getMessage());

        }


        long createdAt = System.currentTimeMillis();
        String title = this.getString(R.string.app_name);
        long updatedAt = System.currentTimeMillis();
        NotificationHistoryItem historyItem = new NotificationHistoryItem(title, body, createdAt, updatedAt);
        try {
            Gson gson = NotificationHistoryStore.gson;
            Context ctx = this.getApplicationContext();
            // A saving failure only prints the stack trace; the notification is still posted.
            NotificationHistoryStore.save(ctx, historyItem);
        } catch (Exception e) {
            e.printStackTrace();
        }



        Lazy manager = this.notificationManager;
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                // The channel is created only when missing, and only on API 26+, where channels
                // exist.
                if (AssistChannelFactory.findChannel((NotificationManager) manager.getValue()) == null) {
                    ChannelSettings.prepare();
                    NotificationChannel channel = AssistChannelFactory.createChannel();
                    ChannelSettings.setLockscreenVisibility(channel);
                    ChannelSettings.setImportance(channel);
                    ChannelLights.setLightColor(channel);
                    ((NotificationManager) manager.getValue()).createNotificationChannel(channel);
                }
            }
        }

        Context applicationContext = this.getApplicationContext();
        boolean userSignedIn = IAMOAuth2SDK.Companion.getInstance(applicationContext).isUserSignedIn();
        Intent intent;
        if (userSignedIn) {
            boolean firstOpen = HomeActivity.isFirstOpen;
            intent = new Intent(this.getApplicationContext(), HomeActivity.class);
        } else {
            intent = new Intent(this.getApplicationContext(), OnBoardActivity.class);
        }

        // The parsed fields travel as extras; the schedule id and zsoid are added only when
        // present.
        if (pendingNotification != null) {
            Gson gson = NotificationStore.gson;
            intent.putExtra("extra_event_notification_pending", true);
            intent.putExtra("extra_event_notification_action", pendingNotification.action.name());
            intent.putExtra("extra_event_notification_message", pendingNotification.message);
            intent.putExtra("extra_event_notification_key", pendingNotification.key);
            intent.putExtra("extra_event_notification_type", pendingNotification.type);

            if (pendingNotification.scheduleId != null) {
                intent.putExtra("extra_event_notification_schedule_id", pendingNotification.scheduleId);
            }

            if (pendingNotification.zsoid != null) {
                intent.putExtra("extra_event_notification_zsoid", pendingNotification.zsoid);
            }
        } else {
            // Without parsed data, the target screen is asked to open the notification center.
            intent.putExtra("extra_show_notification_center", true).getClass();
        }

        if (userSignedIn) {
            // 872415232 is NEW_TASK | SINGLE_TOP | CLEAR_TOP, reusing an existing home screen;
            // 268468224 is NEW_TASK | CLEAR_TASK, starting onboarding in a fresh task.
            intent.setFlags(872415232);
        } else {
            intent.setFlags(268468224);
        }

        // The long id is narrowed to int and serves as both notification id and request code. With
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE (201326592), messages with different ids keep
        // separate PendingIntents, while a repeated id replaces the earlier extras.
        int notificationId = (int) historyItem.id;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, 201326592);
        NotificationBuilder builder = new NotificationBuilder(this, "assist_channel");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(this.getString(R.string.app_name));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(body);
        builder.notification.icon = R.mipmap.ic_launcher;
        builder.priority = 1;
        builder.setAutoCancel(true);
        builder.contentIntent = pendingIntent;
        // The shared group key lets the summary below collect these messages.
        builder.group = "assist_notifications_group_general";
        builder.category = "msg";
        builder.showWhen = true;
        builder.notification.when = System.currentTimeMillis();
        Notification notification = builder.build();
        ((NotificationManager) manager.getValue()).notify(notificationId, notification);
        // Group summary shown above the individual messages.
        NotificationBuilder summaryBuilder = new NotificationBuilder(this, "assist_channel");
        summaryBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(this.getString(R.string.app_name));
        summaryBuilder.contentText = NotificationBuilder.limitCharSequenceLength(this.getString(R.string.remote_support_common_chatNotificationSummary));
        summaryBuilder.notification.icon = R.mipmap.ic_launcher;
        summaryBuilder.priority = 1;
        summaryBuilder.setAutoCancel(true);
        summaryBuilder.group = "assist_notifications_group_general";
        summaryBuilder.groupSummary = true;
        summaryBuilder.contentIntent = pendingIntent;
        summaryBuilder.showWhen = false;
        // The summary always uses id 1, so each message replaces the one summary rather than
        // adding another, and tapping it opens the same intent as the latest message.
        Notification summary = summaryBuilder.build();
        ((NotificationManager) manager.getValue()).notify(1, summary);

    }

    @Override
    public final void onNewToken(String token) {
        // Failures are logged, not rethrown; the token itself is never written to the log.
        try {
            Context ctx = this.getApplicationContext();
            ViewExtensions.savePreference(ctx, "fcm_token", token);
            AssistApplication application = AssistApplication.instance;
            AppLogger.i(LogTagProvider.getTag(), "FCM Token saved");
        } catch (Exception e) {
            AssistApplication application = AssistApplication.instance;
            AppLogger.i(LogTagProvider.getTag(), "FCM Token save failed");
        }
    }
}

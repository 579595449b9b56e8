/*
 * Keeps the app running as a foreground service with an ongoing notification, and tears it down on
 * a stop action or when the task is removed. onCreate registers a reply receiver that onDestroy
 * unregisters, so it lives exactly as long as the service. Each start builds a tap intent that
 * opens StreamActivity, creates the channel on API 26 and above, and builds the notification. It
 * then promotes the service to the foreground under id 102 and posts that notification. If the
 * start action contains "STOPFOREGROUND_ACTION", the notification is removed again and the service
 * stops.
 */
package com.zoho.assist.ui.streaming.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import java.util.Objects;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.zoho.assist.R;
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity;

import unnamed.LifecycleExtensions;
import unnamed.StringUtils;

public final class KillNotificationsService extends Service {
    /**
     * The same instance must be passed to register and unregister, which is why it is held in a
     * field and not created inside onCreate.
     */
    public final DirectReplyBroadcastReceiver notificationReceiver = new DirectReplyBroadcastReceiver();

    @Override
    public IBinder onBind(Intent intent) {
        // Null means no client can bind; the service is only driven through start intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The reply broadcast comes from this app's own notification, so the receiver is not
        // exported; the compat helper applies that on every release.
        ContextCompat.registerReceiver(this, notificationReceiver, new IntentFilter("com.zoho.assist.ACTION_MESSAGE_REPLY"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on onCreate having run its registration.
        unregisterReceiver(notificationReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // FLAG_UPDATE_CURRENT with request code 2 makes repeat starts update the existing
        // PendingIntent rather than create another; FLAG_IMMUTABLE satisfies the rule from API 31
        // that mutability be stated.
        PendingIntent notifyIntent = PendingIntent.getActivity(
                LifecycleExtensions.application(), 2, new Intent(
                        LifecycleExtensions.application(), StreamActivity.class)
                        .setAction("com.zoho.assist")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

        String appName = getString(
                R.string.app_name
        );
        String notificationContent = getString(
                R.string.remote_support_common_zoho_assist_running
        );

        Object notificationService = getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) notificationService;

        // Channel id and visible name both come from app_name, so changing that string creates a
        // new channel and leaves the user's settings on the old one behind.
        String channelId = getString(R.string.app_name);
        String channelId2 = getString(R.string.app_name);

        if (Build.VERSION.SDK_INT >= 24
                && Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, channelId2, NotificationManager.IMPORTANCE_DEFAULT);
            Objects.requireNonNull(channel);
            notificationManager.createNotificationChannel(channel);
        }

        // setOngoing(true) stops the user from swiping the notification away while the service
        // runs.
        Notification.Builder notificationBuilder = new Notification.Builder(this).setContentTitle(appName).setContentText(notificationContent).setSmallIcon(R.mipmap.ic_launcher).setStyle(new Notification.BigTextStyle().setBigContentTitle(appName).bigText(notificationContent)).setOngoing(true);
        if (notifyIntent != null) {
            notificationBuilder.setContentIntent(notifyIntent);
        }
        // From API 26 a notification with no channel is not shown, so this id must match the
        // channel created above.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder.setChannelId(channelId);
        }
        Notification notification = notificationBuilder.build();

        // startForeground can throw, for example when the app is not allowed to start a foreground
        // service; the catch stops the service instead of letting it crash.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                // From API 34 the service starts with the foreground types the manifest declares.
                startForeground(102, notification, getForegroundServiceType());
            } else {
                // Id 102 is also used by the notify call below, so it acts on this foreground
                // notification.
                startForeground(102, notification);
            }
        } catch (Exception e) {
            stopSelf();
        }
        // The library posts the notification under id 102; one flagged for the side channel is
        // queued there and the direct copy cancelled.
        NotificationManagerCompat.from(this).notify(102, notification);

        // A null intent is treated as having no action, so the service stays in the foreground.
        String action = intent != null ? intent.getAction() : null;
        if (StringUtils.contains(action, "STOPFOREGROUND_ACTION", false)) {
            stopForeground(true);
            // stopSelfResult only stops the service when startId is the latest start request, so a
            // newer start keeps it alive.
            stopSelfResult(startId);
        }
        // 2 is START_NOT_STICKY: if the process is killed, the system does not recreate the
        // service.
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Context context = LifecycleExtensions.application();
        Object notificationManager = context.getSystemService("notification");
        ((NotificationManager) notificationManager).cancelAll();
        stopForeground(true);
        stopSelf();
    }
}

package com.zoho.assist.sdk.streaming.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import unnamed.SessionNotifications;

/**
 * Foreground service that keeps an active remote-assist session running with a
 * persistent notification built from the session key, gateway URL and connection
 * mode passed in the start intent.
 * <p>
 * {@code onDestroy} stops the foreground state and removes the notification. The
 * service returns {@code START_NOT_STICKY}, so the system does not restart it after
 * killing it.
 */
public final class SessionForegroundService extends Service {

	/**
	 * SessionChatReplyReceiver uses this instance too; both only null-check it and then call the
	 * static builder.
	 */
	public static final SessionNotifications Companion = new SessionNotifications();


    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public final void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null; the key and URL then stay null and the mode falls back to "RS".
        String sessionKey = intent != null ? intent.getStringExtra("session_key") : null;
        String gatewayUrl = intent != null ? intent.getStringExtra("gateway_url") : null;
        String connectionMode = (intent != null ? intent.getStringExtra("connection_mode") : null);
		String finalConnectionMode = connectionMode == null ? "RS" : connectionMode;

        SessionNotifications companion = SessionForegroundService.Companion;
        companion.getClass();
        Notification notification = SessionNotifications.buildSessionNotification(this, sessionKey, gatewayUrl, finalConnectionMode);
        // Each API level takes a different start path, all under notification id 4011; from API 34
        // the type is FOREGROUND_SERVICE_TYPE_SPECIAL_USE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceCompat.startForeground(this, 4011, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceCompat.startForeground(this, 4011, notification, 0);
        } else {
            startForeground(4011, notification);
        }
        return START_NOT_STICKY;
    }
}

package com.zoho.assist.app.mobile.core.push;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.koin.mp.KoinPlatformTools;

import unnamed.ClassNames;
import unnamed.NotificationCanceller;
import unnamed.StringUtils;
import unnamed.WssWebSocketClient;

/**
 * Receives the inline reply typed into a "customer joined" push notification
 * (AssistFirebaseService, action com.zoho.assist.ACTION_CHAT_REPLY) and sends the trimmed text as
 * a chat message through the {@link WssWebSocketClient} resolved from Koin, when that client is
 * live in the notification's session; then removes the notification.
 * <p>
 * Any failure is ignored so that a stale notification cannot crash the app.
 */
public final class ChatDirectReplyReceiver extends BroadcastReceiver {
    public static final String ACTION_CHAT_REPLY = "com.zoho.assist.ACTION_CHAT_REPLY";
    public static final String KEY_REPLY_TEXT = "key_chat_reply_text";
    public static final String EXTRA_NOTIFICATION_ID = "extra_notification_id";
    public static final String EXTRA_SESSION_ID = "extra_session_id";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_CHAT_REPLY.equals(intent.getAction())) {
            return;
        }
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        CharSequence reply = results != null ? results.getCharSequence(KEY_REPLY_TEXT) : null;
        String userMessage = reply != null ? StringUtils.trim(reply.toString()).toString() : "";
        if (!StringUtils.isBlank(userMessage)) {
            try {
                WssWebSocketClient client = (WssWebSocketClient) KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope()
                        .get(ClassNames.getOrCreateKotlinClass(WssWebSocketClient.class), null, null);
                // An empty session id (none in the push) matches whichever session is live.
                String sessionId = intent.getStringExtra(EXTRA_SESSION_ID);
                if (client.liveSession(sessionId == null || sessionId.isEmpty() ? null : sessionId) != null) {
                    client.sendChatMessage(userMessage);
                }
            } catch (Throwable th) {
            }
        }
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        if (notificationId != -1) {
            try {
                new NotificationCanceller(context).cancel(notificationId, null);
            } catch (Throwable th) {
            }
        }
    }
}

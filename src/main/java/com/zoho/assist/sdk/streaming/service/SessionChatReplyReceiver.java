/*
 * Handles the inline-reply broadcast in two stages, each in its own catch-all block, so a failed
 * send never stops the notification rebuild. The client is looked up in this component's own Koin
 * scope if it is a KoinScopeComponent, otherwise in the root scope. The rebuild reads the
 * session_key, gateway_url and connection_mode extras and falls back to connection mode RS, the
 * same default SessionForegroundService uses.
 */
package com.zoho.assist.sdk.streaming.service;

import android.app.Notification;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import unnamed.ClassNames;
import unnamed.NotificationCanceller;
import unnamed.SessionNotifications;
import unnamed.StringUtils;
import unnamed.WssWebSocketClient;

/**
 * Receives the inline reply typed into the session notification and hands the
 * trimmed text to the {@link WssWebSocketClient} resolved from Koin, then re-posts
 * the session notification.
 * <p>
 * Any failure is ignored so that a stale notification cannot crash the app.
 */
public final class SessionChatReplyReceiver extends BroadcastReceiver implements KoinComponent {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Both getClass calls throw NullPointerException on a null context or intent before any
        // work starts.
        context.getClass();
        intent.getClass();
        Bundle results = RemoteInput.getResultsFromIntent(intent);
        // getResultsFromIntent returns null when the intent carries no remote-input results, and a
        // missing assist_chat_reply key also leaves reply null.
        CharSequence reply = results != null ? results.getCharSequence("assist_chat_reply") : null;
        String userMessage = reply != null ? StringUtils.trim(reply.toString()).toString() : null;
        // A missing reply becomes the empty string, so the blank check below covers it too and
        // nothing is sent.
        if (userMessage == null) userMessage = "";
        if (!StringUtils.isBlank(userMessage)) {
            try {
                ((WssWebSocketClient) ((Object) this instanceof KoinScopeComponent
                        ? ((KoinScopeComponent) (Object) this).getScope()
                        : getKoin().getScopeRegistry().getRootScope())
                        .get(ClassNames.getOrCreateKotlinClass(WssWebSocketClient.class), null, null))
                        .sendChatMessage(userMessage);
            } catch (Throwable th) {
            }
        }
        // Re-post the session notification.
        try {
            SessionNotifications companion = SessionForegroundService.Companion;
            String sessionKey = intent.getStringExtra("session_key");
            String gatewayUrl = intent.getStringExtra("gateway_url");
            String connectionMode = intent.getStringExtra("connection_mode");
            if (connectionMode == null) connectionMode = "RS";
            companion.getClass();
            Notification updated = SessionNotifications.buildSessionNotification(context, sessionKey, gatewayUrl, connectionMode);
            // Uses the same id, 4011, that SessionForegroundService passes to startForeground.
            new NotificationCanceller(context).notify(4011, updated);
        } catch (Throwable th2) {
        }
    }
}

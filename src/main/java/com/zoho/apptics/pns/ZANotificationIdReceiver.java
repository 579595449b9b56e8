/*
 * Callback contract for push token and notification id handling: failure and registration hooks,
 * recording a stat with a status, and a suspending stats sync.
 */
package com.zoho.apptics.pns;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface ZANotificationIdReceiver {
    void onTokenFetchFailed();

    void registerWithServer();

    void onNotificationId(String notificationId);

    void addStat(long timestamp, long notificationId, PNStatus status);

    Object syncStats(Continuation<? super Unit> $completion);
}

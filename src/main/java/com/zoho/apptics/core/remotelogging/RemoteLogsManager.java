/*
 * Declares suspending calls to add and sync logs, plus an enabled flag that is read and set
 * directly.
 */
package com.zoho.apptics.core.remotelogging;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface RemoteLogsManager {

    Object addLog(String log, Continuation<? super Unit> $completion);

    Object syncLogs(Continuation<? super Unit> $completion);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}

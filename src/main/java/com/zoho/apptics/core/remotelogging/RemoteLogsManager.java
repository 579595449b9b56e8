package com.zoho.apptics.core.remotelogging;

import kotlin.coroutines.Continuation;

import unnamed.UnitValue;

/**
 * addLog and syncLogs suspend, while isEnabled and setEnabled are plain synchronous calls.
 */
public interface RemoteLogsManager {

    Object addLog(String log, Continuation<? super UnitValue> $completion);

    Object syncLogs(Continuation<? super UnitValue> $completion);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}

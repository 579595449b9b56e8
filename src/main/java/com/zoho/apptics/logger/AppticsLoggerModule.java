/*
 * Declares the logger module's contract: suspending calls to queue and upload log lines, plus an
 * on/off switch, a print flag and a session id.
 */
package com.zoho.apptics.logger;

import kotlin.Unit;

public interface AppticsLoggerModule {
    Object addLog(java.lang.String log, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object syncLogs(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    void setLoggerStatus(boolean status);

    boolean isLoggerEnabled();

    boolean shouldPrintLog();

    long getSessionId();
}

package com.zoho.apptics.logger;

public interface AppticsLoggerModule {
    /**
     * Suspending call that returns COROUTINE_SUSPENDED when it has not finished yet.
     */
    Object addLog(java.lang.String log, kotlin.coroutines.Continuation<? super unnamed.UnitValue> $completion);

    Object syncLogs(kotlin.coroutines.Continuation<? super unnamed.UnitValue> $completion);

    void setLoggerStatus(boolean status);

    boolean isLoggerEnabled();

    boolean shouldPrintLog();

    long getSessionId();
}

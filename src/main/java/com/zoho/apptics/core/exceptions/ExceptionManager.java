/*
 * Declares exception tracking: queuing non-fatal JSON data, reading and setting the last crash's
 * info and tracked flag, and suspend operations, taking a Continuation in Java, that record a
 * crash, sync crashes or non-fatals and check whether data is waiting.
 */
package com.zoho.apptics.core.exceptions;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.Unit;

public interface ExceptionManager {

    void addNonFatal(JSONObject data);

    String getLastCrashInfo();

    boolean isLastCrashTracked();

    void setLastCrashTracked(boolean lastCrashTracked);

    void setLastCrashInfo(String lastCrashInfo);

    Object recordCrash(JSONObject data, boolean isErrorReCollected, boolean isLastTimeCrashReceived, boolean onAstartOfApp, Continuation<? super Unit> continuation);

    Object syncCrash(Continuation<? super Unit> continuation);

    Object syncNonFatal(Continuation<? super Unit> continuation);

    Object isExceptionDataAvailable(Continuation<? super Boolean> continuation);

}

/*
 * Declares storage operations for non-fatal exception records keyed by integer row ids: inserting,
 * reading by ids or by device, user and timestamp, grouping, updating counters and timestamps, and
 * several kinds of deletion. Methods taking a Continuation are Kotlin suspend functions seen from
 * Java and deliver their result through it.
 */
package com.zoho.apptics.core.exceptions;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface NonFatalDao {

    Object insert(NonFatalStats crash, Continuation<? super Unit> continuation);


    /**
     * Like resetAttempt, this takes no Continuation, so the caller receives the list as a plain
     * return value.
     */
    List<NonFatalStats> getNonFatals(ArrayList<Integer> rowIds);


    Object updateAll(List<NonFatalStats> crashStats, Continuation<? super Unit> continuation);

    void resetAttempt(List<Integer> rowIds, long attemptTimestamp);

    Object updateSyncFailedCounter(List<Integer> rowIds,  Continuation<? super Unit> continuation);

    Object deleteNonFatals(List<Integer> rowIds,  Continuation<? super Unit> continuation);

    Object getNonFatal(int deviceId, int userId, int lastNonFatalRowId, long lastAttemptTimeStamp, Continuation<? super NonFatalStats> continuation);


    Object getNonFatalGroups(Continuation<? super List<ExceptionGroups>> continuation);

    Object getNonFatalRowIdsForSessionId(long sessionId, Continuation<? super List<Integer>> continuation);

    Object updatePreviousSyncTime(List<Integer> crashRowIds, long lastAttemptTimestamp, Continuation<? super Unit> continuation);

    Object deleteNonFatalsWithSyncFailedThresold(int maxAttempt, Continuation<? super Unit> continuation);

    Object deleteOlderNonFatals(long beforeTrimTime, Continuation<? super Unit> continuation);

    Object deleteOlderNonFatal(List<Integer> rowIds, Continuation<? super Unit> continuation);

    Object deleteAttemptsExceed(Continuation<? super Unit> continuation);
}

/*
 * Declares the storage operations for crash records kept as CrashStats rows, in the Kotlin suspend
 * form where each method takes a Continuation and returns the result or the suspension marker as
 * Object. The operations parallel ANRDao: insert, fetch by a rowId list or group key, group
 * listing and count, plus bulk updates of sync failures, retry counts and attempt times, and
 * deletes by id, age, failure threshold or exceeded attempts.
 */
package com.zoho.apptics.core.exceptions;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface CrashDao {

    Object resetAttempt(List<Integer> rowIds, long timeStamp, Continuation<? super Unit> continuation);

    Object deleteOlderCrash(long timeInMillisBefore, Continuation<? super Unit> continuation);

    Object deleteCrashesWithSyncFailedThresold(int threshold, Continuation<? super Unit> continuation);

    Object deleteCrashes(List<Integer> rowIds, Continuation<? super Unit> continuation);

    Object updateAll(List<CrashStats> crashId, Continuation<? super Unit> continuation);

    Object insert(CrashStats stats, Continuation<? super Long> continuation);

    Object getCrash(int deviceRowId, int userRowId, int rowId, long firstAttemptTimestamp,
            Continuation<? super CrashStats> continuation);

    Object getCrashGroups(Continuation<? super List<ExceptionGroups>> continuation);

    Object getCrashes(List<Integer> rowIds, Continuation<? super List<CrashStats>> continuation);

    Object count(Continuation<? super Integer> continuation);

    Object updateSyncFailedCounter(List<Integer> crashId, Continuation<? super Unit> continuation);

    Object updatePreviousSyncTime(List<Integer> rowIds, long lastAttemptTime,
            Continuation<? super Unit> continuation);

    Object deleteAttemptsExceed(Continuation<? super Unit> continuation);
}

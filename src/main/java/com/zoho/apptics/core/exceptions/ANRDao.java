/*
 * Declares the storage operations for ANR records kept as ANRStats rows, in the Kotlin suspend
 * form: each method takes a Continuation and returns Object, which is either the result or the
 * coroutine suspension marker. Callers insert a record, look rows up by a rowId list or by group
 * key, list groups, count rows, and apply bulk updates and deletes to sync counters, retry counts
 * and attempt timestamps.
 */
package com.zoho.apptics.core.exceptions;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface ANRDao {

    Object insert(ANRStats anrStats, Continuation<? super Long> continuation);

    Object getANRs(List<Integer> anrList, Continuation<? super List<ANRStats>> continuation);

    Object updateAll(List<ANRStats> anrStats, Continuation<? super Unit> continuation);

    Object deleteANR(List<Integer> rowids, Continuation<? super Unit> continuation);

    Object deleteANRWithSyncFailedThreshold(int threshold, Continuation<? super Unit> continuation);

    Object getANR(int deviceRowId, int userRowId, int rowId, long firstAttemptTimestamp,
            Continuation<? super ANRStats> continuation);

    Object updateSyncFailedCounter(List<Integer> rowids, Continuation<? super Unit> continuation);

    Object updatePreviousSyncTime(List<Integer> rowids, long lastAttemptTime,
            Continuation<? super Unit> continuation);

    Object resetAttempt(List<Integer> rowids, long timeStamp, Continuation<? super Unit> continuation);

    Object deleteOldANR(long timeInMillisBefore, Continuation<? super Unit> continuation);

    Object deleteAttemptsExceed(Continuation<? super Unit> continuation);

    Object getANRGroups(Continuation<? super List<ExceptionGroups>> continuation);

    Object count(Continuation<? super Integer> continuation);
}

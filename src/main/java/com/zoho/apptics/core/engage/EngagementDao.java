/*
 * Declares suspending storage operations for EngagementStats rows keyed by an int rowId. It covers
 * insert and update of whole entities, three single-row lookups, a count, three per-row timestamp
 * and counter changes, and four kinds of deletion. Each method takes a Kotlin continuation and
 * completes through it.
 */
package com.zoho.apptics.core.engage;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface EngagementDao {
    Object insert(EngagementStats engagementStats, Continuation<? super Unit> $completion);

    Object update(EngagementStats engagementStats, Continuation<? super Unit> $completion);

    Object fetchEngagement(Continuation<? super EngagementStats> continuation);

    Object fetchEngagement(int rowId, Continuation<? super EngagementStats> continuation);

    Object getEngagement(int rowId, Continuation<? super EngagementStats> $completion);

    Object count(Continuation<? super Integer> $completion);

    /**
     * The time is named lastAttemptTime here; the implementation writes it into the
     * lastAttemptTimestamp column.
     */
    Object resetAttempt(int rowId, long lastAttemptTime, Continuation<? super Unit> $completion);

    Object updatePreviousSyncTime(int rowId, long lastAttemptTime, Continuation<? super Unit> $completion);

    Object updateSyncFailedCounter(int rowId, Continuation<? super Unit> $completion);

    Object deleteEngagement(int rowId, Continuation<? super Unit> $completion);

    Object deleteWithSyncFailedThreshold(int threshold, Continuation<? super Unit> $completion);

    Object deleteOlderData(long timeInMillisBefore, Continuation<? super Unit> $completion);

    Object deleteAttemptsExceed(Continuation<? super Unit> $completion);
}

/*
 * Defines storage operations for push notification stats rows as suspend functions: insert, read a
 * page of rows after a row id, count sync failures, and prune rows by failure count or age. Each
 * takes a Continuation and returns either the result or the suspension marker.
 */
package com.zoho.apptics.pns;

import kotlin.Unit;
import java.util.List;

public interface PNStatsDao {
    public abstract java.lang.Object deleteWithSyncFailedThreshold(int threshold, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    public abstract java.lang.Object insert(PNStats pnStat, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    public abstract java.lang.Object deleteStats(List<Integer> list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    public abstract java.lang.Object fetchStats(int lastRowId, kotlin.coroutines.Continuation<? super java.util.List<com.zoho.apptics.pns.PNStats>> $completion);

    public abstract java.lang.Object updateSyncFailedCounter(List<Integer> list, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    public abstract java.lang.Object deleteOlderData(long timeInMillisBefore, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}

/*
 * Prunes the crash table before batched syncing and returns the same DAO so the caller can keep
 * using it.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

internal class SyncCrashesByBatchesAction(private val manager: ExceptionManagerImpl, private val cal: Calendar) : suspend (AppticsDB) -> CrashDao {
    override suspend fun invoke(db: AppticsDB): CrashDao {
        val crashDao = db.crashDao
        // The three deletions run in order: failed-sync count against the manager's threshold, age
        // against the caller's calendar, then attempt count.
        crashDao.deleteCrashesWithSyncFailedThresold(manager.syncFailedThreshold)
        // The cutoff is whatever instant the caller set in cal; this class never changes it.
        crashDao.deleteOlderCrash(cal.timeInMillis)
        crashDao.deleteAttemptsExceed()
        DebugLogger.debug("AppticsCrashTracker - Removed the old crashes that are either greater than ${manager.syncFailedThreshold} or older than 7 days.")
        return crashDao
    }
}

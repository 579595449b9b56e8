/*
 * Hands the given row ids and the manager's previous crash-sync timestamp to the crash DAO's
 * resetAttempt, logs the ids, and returns that same DAO.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

private class CrashAttemptResetter(
    private val rowIds: ArrayList<Int>,
    private val impl: ExceptionManagerImpl
) {
    suspend operator fun invoke(db: AppticsDB): CrashDao {
        val crashDao = db.crashDao
        crashDao.resetAttempt(rowIds, impl.previousSyncCrashTimestamp)
        DebugLogger.debug("AppticsCrashTracker - Reset attempts for rows: $rowIds")
        return crashDao
    }
}

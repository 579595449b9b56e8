/*
 * Works like the crash resetter but for non-fatals: passes the row ids and the manager's previous
 * non-fatal sync timestamp to resetAttempt, logs them, and returns the DAO.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

private class NonFatalAttemptResetter(
    private val rowIds: ArrayList<Int>,
    private val impl: ExceptionManagerImpl
) {
    suspend operator fun invoke(db: AppticsDB): NonFatalDao {
        val nonFatalDao = db.nonFatalDao
        nonFatalDao.resetAttempt(rowIds, impl.previousSyncNonFatalStatsTimestamp)
        DebugLogger.debug("AppticsCrashTracker - Reset attempts for rows: $rowIds")
        return nonFatalDao
    }
}

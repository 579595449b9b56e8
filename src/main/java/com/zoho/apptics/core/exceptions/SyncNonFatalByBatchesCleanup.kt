/*
 * Prunes stored non-fatals with three DAO deletions, logs, then returns the DAO itself so callers
 * can keep chaining calls.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB
import java.util.Calendar

internal suspend fun syncNonFatalByBatchesCleanup(
    db: AppticsDB,
    impl: ExceptionManagerImpl,
    calendar: Calendar
): NonFatalDao = db.nonFatalDao.apply {
    deleteNonFatalsWithSyncFailedThresold(impl.syncFailedThreshold)
    // The calendar's current time, in milliseconds, is the age cutoff.
    deleteOlderNonFatals(calendar.timeInMillis)
    deleteAttemptsExceed()
    // The message's threshold matches the deletion above.
    DebugLogger.debug(
        "AppticsCrashTracker - Removed the old non fatal that are either " +
                "greater than ${impl.syncFailedThreshold} or older than 7 days."
    )
}

/*
 * Writes one non-fatal record through its DAO and logs after the insert returns; unlike the crash
 * inserter, it returns no row id.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

private class NonFatalInserter(private val nonFatal: NonFatalStats) {
    suspend operator fun invoke(db: AppticsDB) {
        db.nonFatalDao.insert(nonFatal)
        DebugLogger.debug("AppticsCrashTracker - The non fatal stats have been inserted into the database.")
    }
}

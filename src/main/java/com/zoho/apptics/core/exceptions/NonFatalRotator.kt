/*
 * Trims a session's stored non-fatals to the manager's per-session limit by deleting the leading
 * row ids beyond it.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

private class NonFatalRotator(
    private val sessionId: Long,
    private val impl: ExceptionManagerImpl
) {
    suspend operator fun invoke(db: AppticsDB) {
        val rowIdsForExistingRecords = db.nonFatalDao.getNonFatalRowIdsForSessionId(sessionId)
        // Once the per-session limit is reached, drop the oldest rows beyond it.
        if (rowIdsForExistingRecords.size >= impl.maxNonFatalPerSession) {
            // With a limit of 5 and 7 ids, the first 2 are deleted; with exactly 5 ids, an empty
            // list is passed.
            val rowIdsToDelete = rowIdsForExistingRecords.subList(0, rowIdsForExistingRecords.size - impl.maxNonFatalPerSession)
            db.nonFatalDao.deleteOlderNonFatal(rowIdsToDelete)
        }
    }
}

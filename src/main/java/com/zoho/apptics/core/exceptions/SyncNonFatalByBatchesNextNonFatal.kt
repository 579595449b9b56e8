/*
 * Starts a group's non-fatal query, passing 0 where the lookup passes the held record's row id.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun syncNonFatalByBatchesNextNonFatal(
    db: AppticsDB,
    nonFatalGroup: ExceptionGroups
): NonFatalStats? = db.nonFatalDao.getNonFatal(
    nonFatalGroup.deviceRowId, nonFatalGroup.userRowId,
    0, nonFatalGroup.firstAttemptTimestamp
)

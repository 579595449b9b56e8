/*
 * Starts a group's crash query, passing 0 where syncCrashesCrashLookup passes the held crash's row
 * id.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun syncCrashesNextCrash(
    db: AppticsDB,
    crashGroup: ExceptionGroups
): CrashStats? = db.crashDao.getCrash(
    crashGroup.deviceRowId, crashGroup.userRowId,
    0, crashGroup.firstAttemptTimestamp
)

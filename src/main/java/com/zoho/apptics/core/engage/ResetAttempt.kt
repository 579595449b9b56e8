/*
 * Resets attempt tracking for one engagement row through the DAO, passing the manager's previous
 * sync timestamp.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal suspend fun resetAttempt(
    db: AppticsDB,
    engagementRowId: Int,
    appticsEngagementManagerImpl: AppticsEngagementManagerImpl
) {
    db.engagementDao.resetAttempt(
        engagementRowId,
        appticsEngagementManagerImpl.getPreviousSyncTimestamp()
    )
}

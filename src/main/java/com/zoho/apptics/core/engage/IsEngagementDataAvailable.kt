/*
 * Returns the engagement row count from the DAO, not a boolean.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal suspend fun isEngagementDataAvailable(db: AppticsDB): Int {
    return db.engagementDao.count()
}

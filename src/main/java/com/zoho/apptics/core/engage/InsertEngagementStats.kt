/*
 * Writes one engagement stats row through the database's engagement DAO.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal suspend fun insertEngagementStats(db: AppticsDB, stats: EngagementStats) {
    db.engagementDao.insert(stats)
}

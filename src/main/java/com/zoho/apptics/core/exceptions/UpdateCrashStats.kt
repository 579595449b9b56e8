/*
 * Writes the given crash records back through one crash DAO updateAll call.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun updateCrashStats(
    db: AppticsDB,
    crashes: List<CrashStats>
) {
    db.crashDao.updateAll(crashes)
}

/*
 * Inserts one crash record and returns the DAO's new row id as an Int.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

private class CrashRowIdInserter(private val crash: CrashStats) {
    suspend operator fun invoke(db: AppticsDB): Int {
        return db.crashDao.insert(crash).toInt()
    }
}

/*
 * Returns whatever the crash DAO's count gives, with no arguments or filter.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

private class ExceptionDataCounter {
    suspend operator fun invoke(db: AppticsDB): Int {
        return db.crashDao.count()
    }
}

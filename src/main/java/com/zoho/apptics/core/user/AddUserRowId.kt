package com.zoho.apptics.core.user

import androidx.room.withTransaction
import com.zoho.apptics.core.AppticsDB

// Clears the current flag on existing users and inserts the new one in a single transaction.
internal suspend fun AppticsDB.addUserRowId(
    newUserInfo: AppticsUserInfo
) = withTransaction {
    // Clearing must come before the insert; reversed, the reset would also clear the newly
    // inserted row.
    userDao.updateIsCurrentToFalse()
    userDao.insert(newUserInfo)
}

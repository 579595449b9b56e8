/*
 * Stores a migrated user record through userDao.insert and hands back the Long that call returns.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB
import com.zoho.apptics.core.user.AppticsUserInfo

internal suspend fun AppticsDB.insertMigratedUserToDb(migratedUserInfo: AppticsUserInfo):Long {
    return userDao.insert(migratedUserInfo)
}

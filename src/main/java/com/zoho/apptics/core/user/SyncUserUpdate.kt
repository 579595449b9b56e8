/*
 * Writes the given user's fields back to its stored row, matched by primary key.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.syncUserUpdate(userInfoToUpdate: AppticsUserInfo){
    this.userDao.update(userInfoToUpdate)
}

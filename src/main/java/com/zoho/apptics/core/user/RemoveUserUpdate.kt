/*
 * Writes the given user's fields back to its stored row, matched by primary key.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.removeUserUpdate(userInfo: AppticsUserInfo){
    this.userDao.update(userInfo)
}

/*
 * Looks up one stored user by appticsUserId through userDao, returning null when no row matches.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserByAppticsId(appticsUserId: String): AppticsUserInfo?{
    return this.userDao.getUserWithAppticsId(appticsUserId)
}

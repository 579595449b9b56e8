/*
 * Delegates to the DAO's single call that both updates the user and sets its current flag.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.updateUserAndUpdateIsCurrent(
    userInfo: AppticsUserInfo
) = userDao.updateUserAndUpdateIsCurrent(userInfo)

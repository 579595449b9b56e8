/*
 * Makes the same DAO call as updateUserAndUpdateIsCurrent, with no retry logic of its own.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.updateUserAndUpdateIsCurrentRetry(
    userInfo: AppticsUserInfo
) = userDao.updateUserAndUpdateIsCurrent(userInfo)

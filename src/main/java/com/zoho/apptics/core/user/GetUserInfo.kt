/*
 * Looks up a user by user ID and org ID; a null org ID is passed to the DAO as an empty string.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserInfo(
    userId: String,
    orgId: String?
) = userDao.getUserWithId(
        userId, orgId ?: ""
)

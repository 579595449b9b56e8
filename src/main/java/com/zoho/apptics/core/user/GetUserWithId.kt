/*
 * Looks up a user by ID and org ID, mapping a null org ID to an empty string; it makes the same
 * DAO call as getUserInfo.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserWithId(
    id: String,
    orgId: String?
) = userDao.getUserWithId(
        id, orgId ?: ""
)

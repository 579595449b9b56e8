/*
 * Finds a user by id and org id, passing an empty string as orgId when none is given.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserWithOrgId(userId: String, orgId: String?): AppticsUserInfo?{
    val orgIdOrEmpty = if (orgId == null) "" else orgId
    return userDao.getUserWithId(userId, orgIdOrEmpty)
}

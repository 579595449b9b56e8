/*
 * Fetches the user stored under the given row ID through the user DAO.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserWithRowId(rowId: Int) = userDao.getUserWithRowId(rowId)

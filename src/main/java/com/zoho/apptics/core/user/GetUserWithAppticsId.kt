/*
 * Fetches the user whose apptics ID matches the given value by delegating straight to the user
 * DAO.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getUserWithAppticsId(appticsId: String) = userDao.getUserWithAppticsId(appticsId)

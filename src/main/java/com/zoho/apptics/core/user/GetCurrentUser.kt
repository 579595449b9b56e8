/*
 * Returns the user row the user DAO reports as current, suspending until the query completes.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getCurrentUser() = userDao.getCurrentUser()

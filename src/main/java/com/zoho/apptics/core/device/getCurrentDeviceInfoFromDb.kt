/*
 * Reads the current device record by delegating to deviceDao.getCurrentDeviceInfo on the database.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getCurrentDeviceInfoFromDb() = deviceDao.getCurrentDeviceInfo()

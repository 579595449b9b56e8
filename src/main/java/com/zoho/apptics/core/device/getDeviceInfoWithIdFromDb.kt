/*
 * Looks up one device record by its row id through deviceDao.getDeviceInfoWithRowId.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getDeviceInfoWithIdFromDb(id: Int) =
    deviceDao.getDeviceInfoWithRowId(id)

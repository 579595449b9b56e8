/*
 * Stores a migrated device record through the same deviceDao.insert call, returning its Long
 * result.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.insertMigratedDeviceInfoToDb(deviceInfo: AppticsDeviceInfo) : Long{
    return deviceDao.insert(deviceInfo)
}

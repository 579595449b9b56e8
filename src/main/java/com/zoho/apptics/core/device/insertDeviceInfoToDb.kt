/*
 * Stores a device record via deviceDao.insert and returns the Long that insert yields.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.insertDeviceInfoToDb(deviceInfo: AppticsDeviceInfo) : Long{
    return deviceDao.insert(deviceInfo)
}

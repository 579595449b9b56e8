/*
 * Loads the device row with the given row id, or returns null.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun syncDeviceDeviceInfo(db: AppticsDB, deviceRowId: Int): AppticsDeviceInfo? {
    return db.deviceDao.getDeviceInfoWithRowId(deviceRowId)
}

/*
 * Follows the same update path as syncDeviceUpdateFirst, passing the device record to
 * deviceDao.update.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.syncDeviceUpdateSecond(input: AppticsDeviceInfo) {
    deviceDao.update(input)
}

/*
 * Writes the given device record back through deviceDao.update and returns nothing.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.syncDeviceUpdateFirst(input: AppticsDeviceInfo) {
    deviceDao.update(input)
}

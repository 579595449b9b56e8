/*
 * Also passes the given device record straight to deviceDao.update, like the other sync steps.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.syncDeviceUpdateThird(input: AppticsDeviceInfo) {
    deviceDao.update(input)
}

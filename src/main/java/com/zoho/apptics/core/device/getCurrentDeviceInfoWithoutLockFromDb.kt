/*
 * Calls the same deviceDao.getCurrentDeviceInfo query as getCurrentDeviceInfoFromDb, adding
 * nothing else.
 */
package com.zoho.apptics.core.device

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.getCurrentDeviceInfoWithoutLockFromDb() = deviceDao.getCurrentDeviceInfo()

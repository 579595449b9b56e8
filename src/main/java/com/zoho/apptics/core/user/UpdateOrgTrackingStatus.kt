/*
 * Saves the given user record through the DAO's update call, suspending until the write finishes.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.core.AppticsDB

internal suspend fun AppticsDB.updateOrgTrackingStatus(appticsUserInfo: AppticsUserInfo) {
    userDao.update(appticsUserInfo)
}

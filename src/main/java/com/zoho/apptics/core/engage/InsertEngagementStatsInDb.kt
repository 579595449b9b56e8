/*
 * Builds an engagement stats row from a JSON payload, resolving the device and user row ids first,
 * then stores it through a guarded database call.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.safeDbCall
import org.json.JSONObject

internal suspend fun AppticsEngagementManagerImpl.insertEngagementStatsInDb(
    previousUserRowId: Int?,
    trackingState: Int,
    jsonObject: JSONObject
) {

    // A device row id of -1 falls back to the stored device info; if there is none, nothing is
    // saved.
    var deviceRowId = appticsDeviceManager.getCurrentDeviceRowId()
    if (deviceRowId == -1) {
        val currentDeviceInfo = appticsDeviceManager.getCurrentDeviceInfo()
        if (currentDeviceInfo != null) {
            deviceRowId = currentDeviceInfo.rowId
        } else {
            return
        }
    }


    val currentUserRowId = appticsUserManager.currentUserRowId.get()
    // An explicit previous user id wins, then the current id, then the stored current user, else
    // -1.
    var userRowId = if (previousUserRowId != null) {
        previousUserRowId
    } else if (currentUserRowId != -1) {
        currentUserRowId
    } else {
        val currentUser = appticsUserManager.getCurrentUser()
        currentUser?.rowId ?: -1
    }



    // Tracking states 4 and 5 detach the row from any user by forcing -1.
    if (trackingState == 4 || trackingState == 5) {
        userRowId = -1
    }


    val engagementStats = EngagementStats(deviceRowId, userRowId)
    engagementStats.statsJson = jsonObject.toString()
    engagementStats.sessionStartTime = AppticsModule.sessionStartTime
    DebugLogger.debug("Engagement Stats:" + engagementStats.statsJson)
    appticsDb.safeDbCall { insertEngagementStats(it, engagementStats) }
    DebugLogger.debug("Engagement Stats insert into Database")

}

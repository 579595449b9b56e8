/*
 * Uploads one engagement payload: it attaches device metadata, gzips the body, records the attempt
 * for the row, and sends it to either the legacy or the current endpoint, chosen from the payload.
 * Both request builders take the same arguments. The identity fields switch between the device id
 * and the anonymous id depending on whether a user is given. After the network call returns, the
 * row's previous sync timestamp is set to the time captured before sending.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsRequest
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONObject

internal suspend fun AppticsEngagementManagerImpl.sendEngagementRequest(
    payload: JSONObject,
    engagementRowId: Int,
    network: AppticsNetwork,
    accessToken: String,
    deviceInfo: AppticsDeviceInfo,
    user: AppticsUserInfo?
): AppticsResponse {


    val metaJSON = deviceInfo.asMetaJson()
    // The meta object is added before gzipping so it is part of the compressed body, and the
    // caller's payload object is modified as well.
    payload.put("meta", metaJSON)
    val bodyOfEngagementJsonAsGzippedString = gzippedString(context, payload.toString())
    // Attempt counts and timestamps come from the updated row; if it returns null, those request
    // values are null.
    val updatedEngagementData = updateAndGetEngagementData(engagementRowId)
    // Captured before the call, so the stored sync time marks when sending began.
    val currentTime = getCurrentTime()
    // The customer group id is sent only when a user exists and its org id is not blank.
    val request: AppticsRequest = if (isLegacyApiTracking(payload)) AppticsHttpService.sendLegacyApiEngagements(
        isDebug = AppticsModule.isDebugViewEnabled(),
        authorization = "Bearer $accessToken",
        mapId = deviceInfo.appticsMapId,
        apId = deviceInfo.appticsApid,
        deviceId = if (user != null) deviceInfo.deviceId else null,
        anonDeviceId = if (user == null) deviceInfo.anonymousId else null,
        customerGroupId = if (user != null && !user.appticsOrgId.isBlank()) user.appticsOrgId else null,
        userId = user?.appticsUserId,
        deviceDetails = bodyOfEngagementJsonAsGzippedString,
        platform = getZsoId(),
        appType = getProjectId(),
        frameworkId = deviceInfo.appticsFrameworkId,
        appVersionId = deviceInfo.appticsAppVersionId,
        initialAttemptCount = updatedEngagementData?.retryCount,
        firstAttemptTime = updatedEngagementData?.firstAttemptTimestamp,
        lastAttemptTime = updatedEngagementData?.lastAttemptTimestamp
    )
    else AppticsHttpService.sendEngagements(
        isDebug = AppticsModule.isDebugViewEnabled(),
        authorization = "Bearer $accessToken",
        mapId = deviceInfo.appticsMapId,
        apId = deviceInfo.appticsApid,
        deviceId = if (user != null) deviceInfo.deviceId else null,
        anonDeviceId = if (user == null) deviceInfo.anonymousId else null,
        customerGroupId = if (user != null && !user.appticsOrgId.isBlank()) user.appticsOrgId else null,
        userId = user?.appticsUserId,
        deviceDetails = bodyOfEngagementJsonAsGzippedString,
        platform = getZsoId(),
        appType = getProjectId(),
        frameworkId = deviceInfo.appticsFrameworkId,
        appVersionId = deviceInfo.appticsAppVersionId,
        initialAttemptCount = updatedEngagementData?.retryCount,
        firstAttemptTime = updatedEngagementData?.firstAttemptTimestamp,
        lastAttemptTime = updatedEngagementData?.lastAttemptTimestamp
    )

    // The timestamp is written for any returned response; an exception from callWith skips it.
    return network.callWith(request = request).also {
        updatePreviousSyncEngagementStatsTimestampToDatabase(engagementRowId, currentTime)
    }
}

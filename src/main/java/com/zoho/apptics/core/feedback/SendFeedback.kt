/*
 * Sends one feedback row to the addFeedback endpoint as a single gzipped string built from device
 * metadata and the stored feedInfo. Which identity fields are sent depends on whether userInfo is
 * present. With a user, it sends the device id, the user id and the org id when that is not blank.
 * Without a user, it sends only the anonymous device id.
 */
package com.zoho.apptics.core.feedback

import android.content.Context

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsRequest
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.rsaEncrypt
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.getZsoId

import org.json.JSONObject

internal suspend fun sendFeedback(
    network: AppticsNetwork,
    token: String,
    deviceInfo: AppticsDeviceInfo,
    userInfo: AppticsUserInfo?,
    feedbackEntity: FeedbackEntity,
    feedbackManager: FeedbackManagerImpl
): AppticsResponse {

    // feedInfoJson is parsed again here, so malformed stored JSON throws before any request is
    // made.
    val payload = JSONObject().apply {
        put("meta", deviceInfo.asMetaJson())
        put("feedinfo", JSONObject(feedbackEntity.feedInfoJson))
    }

    // An empty or missing guestMam sends no guest value; a non-empty one is RSA-encrypted first.
    val guestMam = feedbackEntity.guestMam
    val guestMum = if (!guestMam.isNullOrEmpty())
            rsaEncrypt(feedbackManager.context, guestMam)
        else null

    // Example: with userInfo null, only anonDeviceId is set, and deviceId, customerGroupId and
    // userId are all passed as null.
    val deviceId = if (userInfo != null) deviceInfo.deviceId else null
    val appticsOrgId = if (userInfo != null && !userInfo.appticsOrgId.isBlank()) userInfo.appticsOrgId else null
    val anonymousId = if (userInfo == null) deviceInfo.anonymousId else null
    val appticsUserId = if (userInfo != null) userInfo.appticsUserId else null

    // The fifth parameter of addFeedback keeps its default value.
    return network.callWith(
        request = AppticsHttpService.addFeedback(
            "Bearer $token",
            deviceInfo.appticsMapId,
            deviceInfo.appticsApid,
            guestMum,
            deviceId = deviceId,
            anonDeviceId = anonymousId,
            customerGroupId = appticsOrgId,
            userId = appticsUserId,
            feedbackDetails = gzippedString(feedbackManager.context, payload.toString()),
            platform = getZsoId(),
            appType = getProjectId(),
            frameworkId = deviceInfo.appticsFrameworkId,
            appVersionId = deviceInfo.appticsAppVersionId
        )
    )
}

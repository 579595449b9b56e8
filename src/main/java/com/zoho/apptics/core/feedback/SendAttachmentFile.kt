/*
 * Uploads a File object directly, rather than a stored attachment row, to the addAttachment
 * endpoint for the given feedback, and returns the network response.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsRequest
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId

import java.io.File

internal suspend fun sendAttachmentFile(
    network: AppticsNetwork,
    token: String,
    deviceInfo: AppticsDeviceInfo,
    userInfo: AppticsUserInfo?,
    attachmentFile: File,
    feedbackEntity: FeedbackEntity
): AppticsResponse {
    return network.callWith(
        request = AppticsHttpService.addAttachment(
            "Bearer $token",
            deviceInfo.appticsMapId,
            deviceInfo.appticsApid,
            feedbackEntity.feedbackId,
            getZsoId(),
            getProjectId(),
            AppticsRequest.AppticsMultiPartFormData(
                name = "attachment",
                fileName = attachmentFile.name,
                contentType = "image/*",
                file = attachmentFile
            ),
            deviceInfo.appticsFrameworkId,
            deviceInfo.appticsAppVersionId
        )

    )
}

/*
 * Uploads one stored attachment as multipart form data to the addAttachment endpoint for the
 * feedback given by feedbackEntity.feedbackId, and returns the network response. The attachment's
 * fileUri is read as a plain file path. Its log flag decides which form field name and file name
 * the upload uses.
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

internal suspend fun sendAttachmentEntity(
    network: AppticsNetwork,
    token: String,
    deviceInfo: AppticsDeviceInfo,
    userInfo: AppticsUserInfo?,
    attachment: AttachmentEntity,
    feedbackEntity: FeedbackEntity
): AppticsResponse {

    // Log files go under logfile_compressed as logfile.txt, and any other attachment is sent under
    // dyninfo_compressed as dyninfo.txt, both with a text content type.
    val attachmentMultipart = if (attachment.isLogFile) {

        val uri = File(attachment.fileUri)
        AppticsRequest.AppticsMultiPartFormData(
            name = "logfile_compressed",
            fileName = "logfile.txt",
            contentType = "text/*",
            file = uri
        )

    } else {

        val uri = File(attachment.fileUri)
        AppticsRequest.AppticsMultiPartFormData(
            name = "dyninfo_compressed",
            fileName = "dyninfo.txt",
            contentType = "text/*",
            file = uri
        )

    }

    // The token gets a Bearer prefix, and the remaining ids come from device info and the
    // project-level getters.
    return network.callWith(
        request = AppticsHttpService.addAttachment(
            "Bearer $token",
            deviceInfo.appticsMapId,
            deviceInfo.appticsApid,
            feedbackEntity.feedbackId,
            getZsoId(),
            getProjectId(),
            attachmentMultipart,
            deviceInfo.appticsFrameworkId,
            deviceInfo.appticsAppVersionId
        )
    )
}

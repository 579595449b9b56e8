/*
 * Builds a Quartz timeline from a video attachment and takes issue info from the spinner through
 * the view model. It then uploads the recording and submits the issue in one call. On success it
 * wraps the returned feedback link, and a QuartzException is logged and mapped to Failed with its
 * error code.
 */
package com.zoho.apptics.feedback.ui

import androidx.appcompat.widget.AppCompatSpinner
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.data.IZAFeedbackAttachment
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.exception.QuartzException
import com.zoho.quartz.ui.helper.QuartzVideoHelper
import kotlin.coroutines.cancellation.CancellationException

// Returns a QuartzResult, or Unit when a RuntimeException was logged.
suspend fun IZAFeedbackActivity.uploadQuartzRecording(
    quartzVideoHelper: QuartzVideoHelper,
    videoAttachment: IZAFeedbackAttachment,
    mailLayout: AppCompatSpinner
): Any {
    return try {
        val timelineModel = quartzVideoHelper.getTimelineModel(
            (videoAttachment as IZAFeedbackAttachment.VideoAttachment).recordingResult
        )
        val issueInfo = viewModel.getIssueInfo(mailLayout)
        val quartzUploadResult = Quartz.uploadRecordingAndSubmitIssue(this, timelineModel, issueInfo)
        IZAFeedbackActivity.QuartzResult.Success(quartzUploadResult.feedbackLink)
    } catch (quartzException: QuartzException) {
        DebugLogger.error("Apptics Debug", quartzException)
        IZAFeedbackActivity.QuartzResult.Failed(quartzException.errorCode)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (runtimeException: RuntimeException) {
        DebugLogger.error("Apptics Debug", runtimeException)
        Unit
    }
}

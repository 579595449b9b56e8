/*
 * Stand-in for the screen-recording SDK's entry point. The real SDK can't be had here, so screen
 * recording is not available: no recording is ever made, a thumbnail or upload request fails with
 * RecordingErrorCode.RECORDING_NOT_AVAILABLE, and the theme and session calls only keep their state.
 * Only the members the app calls are here.
 */
package com.zoho.quartz

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.zoho.quartz.core.exception.QuartzException
import com.zoho.quartz.core.interfaces.RecordingErrorCode
import com.zoho.quartz.core.model.IssueInfo
import com.zoho.quartz.core.model.QuartzUploadResult
import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.core.model.TimelineModel
import com.zoho.quartz.ui.theme.QuartzTheme

object Quartz {

    private var currentTheme: QuartzTheme? = null

    fun setTheme(theme: QuartzTheme) {
        currentTheme = theme
    }

    /** There is no recording session to clear. */
    fun clearQuartzSession() {
    }

    suspend fun getVideoThumbnail(context: Context, recordingResult: RecordingResult): Bitmap =
        throw QuartzException(RecordingErrorCode.RECORDING_NOT_AVAILABLE)

    suspend fun uploadRecordingAndSubmitIssue(activity: Activity, timelineModel: TimelineModel, issueInfo: IssueInfo): QuartzUploadResult =
        throw QuartzException(RecordingErrorCode.RECORDING_NOT_AVAILABLE)
}

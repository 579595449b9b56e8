/*
 * Gets a Bitmap thumbnail for a recording from Quartz, passing the activity itself.
 */
package com.zoho.apptics.feedback.ui

import android.graphics.Bitmap
import com.zoho.quartz.Quartz
import com.zoho.quartz.core.model.RecordingResult

suspend fun IZAFeedbackActivity.fetchVideoThumbnail(recordingResult: RecordingResult): Bitmap =
    Quartz.getVideoThumbnail(this, recordingResult)

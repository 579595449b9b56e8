/*
 * Stand-in for the screen-recording SDK's video helper. The real SDK can't be had here; it wraps a
 * recording in a timeline and nothing more.
 */
package com.zoho.quartz.ui.helper

import com.zoho.quartz.core.model.RecordingResult
import com.zoho.quartz.core.model.TimelineModel

class QuartzVideoHelper {
    fun getTimelineModel(recordingResult: RecordingResult): TimelineModel = TimelineModel(recordingResult)
}

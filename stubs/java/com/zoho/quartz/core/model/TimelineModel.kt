/*
 * Stand-in for the screen-recording SDK's timeline of a recording. The real SDK can't be had here; it
 * only carries the recording it was made from.
 */
package com.zoho.quartz.core.model

class TimelineModel(val recordingResult: RecordingResult)

/*
 * Stand-in for the screen-recording SDK's exception. The real SDK can't be had here; the stand-in
 * Quartz throws this when asked for a recording it cannot have made.
 */
package com.zoho.quartz.core.exception

import com.zoho.quartz.core.interfaces.RecordingErrorCode

class QuartzException(val errorCode: RecordingErrorCode) : Exception("Screen recording failed: $errorCode")

/*
 * Stand-in for the screen-recording SDK's error code. The real SDK can't be had here, so the only
 * code is that recording is not available.
 */
package com.zoho.quartz.core.interfaces

enum class RecordingErrorCode {
    RECORDING_NOT_AVAILABLE,
}

/*
 * Holds one image frame's bytes with its format, size and timestamps; bytes can be reassigned or
 * cleared to null.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

@Keep
data class VideoData(
    val imageId: String,
    var bytes: ByteArray?,
    val writeTimeStamp: Long,
    val imageFormat: String,
    val videoSize: Int,
    val presentationTime: Long
)

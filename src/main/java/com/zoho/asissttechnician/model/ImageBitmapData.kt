/*
 * Holds one image payload: id, optional raw bytes, write timestamp, format, size and a destination
 * Rect that is also handed to the aliased parent type. hashCode is overridden so the byte array
 * hashes by content, and toString shows only the byte count.
 */
package com.zoho.asissttechnician.model

import android.graphics.Rect

import androidx.annotation.Keep

import com.zoho.asissttechnician.model.ImageData as RectPositionData

@Keep
data class ImageBitmapData(val imageId: String, var bytes: ByteArray?, val writeTimeStamp: String,
                           val imageFormat: String, val destRect:Rect, val imageSize:Int): RectPositionData(destRect) {

    // Hashes the image bytes by content rather than by array reference
    override fun hashCode(): Int {
        var result = imageId.hashCode()
        // Null bytes add 0, so a null array and an empty one hash differently only through
        // contentHashCode.
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        result = 31 * result + writeTimeStamp.hashCode()
        result = 31 * result + imageFormat.hashCode()
        result = 31 * result + destRect.hashCode()
        result = 31 * result + imageSize
        return result
    }

    override fun toString(): String {
        // Bytes appear as their size, or "null", so the raw content never enters the string.
        return "ImageData(imageId='$imageId', bytes=${bytes?.size}, writeTimeStamp='$writeTimeStamp', " +
                "imageFormat='$imageFormat', rectPosition=$rectPosition, imageSize=$imageSize)"
    }
}

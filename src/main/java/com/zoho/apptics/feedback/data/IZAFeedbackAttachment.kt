/*
 * Models feedback attachments as a closed set of image and video variants that share a display
 * name, size text and optional thumbnail. Image attachments round-trip through a JSON string keyed
 * by uri, originalUri, imageSize and imageName. The thumbnail is never written, so a decoded image
 * always has a null thumbnail.
 */
package com.zoho.apptics.feedback.data

import android.graphics.Bitmap
import android.net.Uri

import com.zoho.quartz.core.model.RecordingResult

import org.json.JSONException
import org.json.JSONObject

sealed class IZAFeedbackAttachment(
    val name: String,
    var size: String,
    var thumbnail: Bitmap?
) {
    data class ImageAttachment(
        val uri: Uri,
        val imageName: String,
        var imageSize: String,
        var imageThumb: Bitmap?,
        val originalUri: Uri
    ) : IZAFeedbackAttachment(
        imageName,
        imageSize,
        imageThumb,
    ) {

        companion object {
            /**
             * Any parse failure, such as malformed JSON or a missing key, is caught by runCatching
             * and turned into null rather than thrown.
             */
            fun fromJsonString(jsonString: String): ImageAttachment? {
                return runCatching {
                    val json = JSONObject(jsonString)
                    val imageUri = Uri.parse(json.getString("uri"))
                    val originalUri = Uri.parse(json.getString("originalUri"))
                    val imageSize = json.getString("imageSize")
                    val imageName = json.getString("imageName")
                    ImageAttachment(
                        imageUri,
                        imageName,
                        imageSize,
                        null,
                        originalUri
                    )
                }.getOrNull()
            }
        }

        @Throws(JSONException::class)
        fun toJsonString(): String {
            val json = JSONObject()
            json.put("uri", uri.toString())
            json.put("originalUri", originalUri.toString())
            json.put("imageSize", imageSize)
            json.put("imageName", imageName)
            return json.toString()
        }
    }

    /**
     * Video attachments have no JSON conversion, and their size and thumbnail stay reassignable
     * through the base-class vars.
     */
    data class VideoAttachment(
        val recordingResult: RecordingResult,
        val videoName: String,
        val videoSize: String,
        val videoThumb: Bitmap?
    ) : IZAFeedbackAttachment(
        videoName,
        videoSize,
        videoThumb,
    )
}

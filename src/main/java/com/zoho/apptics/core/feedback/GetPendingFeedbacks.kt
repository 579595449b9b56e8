/*
 * Builds a JSON array of all stored feedback rows. Each entry holds the row's parsed feedInfo, its
 * sync fail counter, and its attachments, which are fetched by the row's rowId.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

import org.json.JSONArray
import org.json.JSONObject

internal suspend fun getPendingFeedbacks(
    db: AppticsDB
): JSONArray {
    val feedbacks = JSONArray()
    db.getFeedbackDao().getAll().forEach {
        val attachments = JSONArray()
        db.getAttachmentDao().getAttachments(it.rowId).forEach {
            attachments.put(
                JSONObject().apply {
                    // isLogFile wins over isDiagnosticsFile, and a row with neither flag set is
                    // typed image.
                    put(
                        "type",
                        if (it.isLogFile) "log" else {
                            if (it.isDiagnosticsFile) "diagnostics" else "image"
                        }
                    )
                    put("uri", it.fileUri)
                    put("failCounter", it.syncFailedCounter)
                }
            )
        }
        feedbacks.put(JSONObject().apply {
            // Parses the stored text again, so malformed JSON throws JSONException and aborts the
            // whole array.
            put("feedInfo", JSONObject(it.feedInfoJson) )
            put("failCounter", it.syncFailedCounter)
            put("attachments", attachments)
        })
    }
    return feedbacks
}

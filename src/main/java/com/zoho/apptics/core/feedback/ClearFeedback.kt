/*
 * Deletes the attachment rows first and then the feedback row, both chosen by the same feedback
 * row id.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

internal suspend fun clearFeedback(
    db: AppticsDB,
    feedbackRowId: Int
) {
    db.getAttachmentDao().clearTable(feedbackRowId)
    db.getFeedbackDao().clearTable(feedbackRowId)
    DebugLogger.debug("Feedback and Attachment tables have been cleared from the foreground service.")
}

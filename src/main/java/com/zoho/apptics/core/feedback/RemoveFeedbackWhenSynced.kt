/*
 * Logs a debug message, then deletes the given feedback row through the feedback DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

suspend fun removeFeedbackWhenSynced(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    // trimIndent drops the raw string's leading indentation and its blank first and last lines
    // before logging.
    DebugLogger.debug(
        """
                                    Removed FeedbackEntity. All attachments have been synced or are empty.
                                    """.trimIndent()
    )
    db.feedbackDao.delete(feedbackEntity)
}

/*
 * Logs a removal message, then deletes the given feedback row via the feedback DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

suspend fun removeFeedbackWhenSyncedAgain(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    DebugLogger.debug(
        """
                        Removed FeedbackEntity. All attachments have been synced or are empty.
                            """.trimIndent()
    )
    // The log comes before this call, so it prints even if the deletion fails.
    db.feedbackDao.delete(feedbackEntity)
}

/*
 * Deletes a feedback record, then writes a debug line; if the delete throws, the log is skipped.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

private suspend fun removeFeedbackEntity(db: AppticsDB, feedbackEntity: FeedbackEntity) {
    db.feedbackDao.delete(feedbackEntity)
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")

}

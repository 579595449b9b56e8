/*
 * Logs the debug message first, then deletes the feedback record, so the message appears even if
 * deletion throws.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

private suspend fun removeFeedbackEntityLogged(db: AppticsDB, feedbackEntity: FeedbackEntity) {
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")
    db.feedbackDao.delete(feedbackEntity)

}

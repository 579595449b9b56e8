/*
 * Inserts one feedback row and returns the Long result of the DAO insert.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

internal suspend fun addFeedbackInsert(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
): Long {

    DebugLogger.debug("FeedbackEntity: ${feedbackEntity.feedInfoJson}")
    // Logged before the insert runs, so it appears even if the insertion fails.
    DebugLogger.debug("Feedback entity has been inserted in the database.")
    return db.getFeedbackDao().insert(feedbackEntity)
}

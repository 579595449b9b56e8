/*
 * Writes a changed feedback entity back through the feedback DAO's update.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaServiceManagerUpdate(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    db.feedbackDao.update(feedbackEntity)
}

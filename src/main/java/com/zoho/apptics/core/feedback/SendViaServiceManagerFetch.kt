/*
 * Loads one feedback entity by row id through the feedback DAO and returns it.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaServiceManagerFetch(
    db: AppticsDB,
    feedbackRowId: Int
): FeedbackEntity {
    return db.feedbackDao.getFeedback(feedbackRowId)
}

/*
 * Fetches one feedback entity by row id via the feedback DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaWorkManagerFetch(
    db: AppticsDB,
    feedbackRowId: Int
): FeedbackEntity {
    return db.feedbackDao.getFeedback(feedbackRowId)
}

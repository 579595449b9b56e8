/*
 * Persists an updated feedback entity through the feedback DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaWorkManagerUpdateFourth(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    db.feedbackDao.update(feedbackEntity)
}

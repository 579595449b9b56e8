/*
 * Saves the given feedback entity's current state via the feedback DAO update.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaWorkManagerUpdateThird(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    db.feedbackDao.update(feedbackEntity)
}

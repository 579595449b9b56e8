/*
 * Deletes a feedback row, then runs the attachment DAO's failure-threshold delete for its rowId.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun sendViaWorkManagerDelete(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    db.feedbackDao.delete(feedbackEntity)
    // The rowId is read from the in-memory entity, so it is still available after the row is
    // deleted.
    db.attachmentDao.deleteAttachmentsWithFailureThreshold(feedbackEntity.rowId)
}

/*
 * Runs the attachment DAO's failure-threshold delete, scoped to one feedback entity's rowId.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun deleteAttachmentsAboveThreshold(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
) {
    db.attachmentDao.deleteAttachmentsWithFailureThreshold(feedbackEntity.rowId)
}

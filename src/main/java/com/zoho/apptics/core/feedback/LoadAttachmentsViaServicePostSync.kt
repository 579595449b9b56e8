/*
 * Asks the attachment DAO for the attachments filed under the feedback entity's rowId.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

private suspend fun loadAttachmentsViaServicePostSync(
    db: AppticsDB,
    feedbackEntity: FeedbackEntity
): List<AttachmentEntity> {
    return db.attachmentDao.getAttachments(feedbackEntity.rowId)
}

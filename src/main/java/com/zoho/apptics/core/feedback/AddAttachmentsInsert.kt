/*
 * Stores feedback attachment rows in the database through the attachment DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

internal suspend fun addAttachmentsInsert(
    db: AppticsDB,
    attachmentEntities: List<AttachmentEntity>
) {

    if (attachmentEntities.isNotEmpty()) {
        DebugLogger.debug("Attachment entities have been inserted in the database.")
    }
    // Runs even for an empty list; only the log line is skipped.
    db.getAttachmentDao().insertAll(attachmentEntities)
}

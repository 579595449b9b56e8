/*
 * Deletes one attachment row via the attachment DAO, suspending until done.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

suspend fun deleteSyncedAttachment(
    db: AppticsDB,
    it: AttachmentEntity
) {
    db.attachmentDao.delete(it)
}

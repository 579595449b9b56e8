/*
 * Deletes one attachment record through the database's attachment DAO.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

internal suspend fun deleteAttachment(db: AppticsDB, attachmentEntity: AttachmentEntity) {
    db.attachmentDao.delete(attachmentEntity)
}

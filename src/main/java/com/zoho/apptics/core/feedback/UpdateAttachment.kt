/*
 * Saves an attachment record's current fields through the attachment DAO's update.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.core.AppticsDB

private suspend fun updateAttachment(db: AppticsDB, attachmentEntity: AttachmentEntity) {
    db.attachmentDao.update(attachmentEntity)
}

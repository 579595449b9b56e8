/*
 * Logs the attachment's sync-failure counter, then saves the attachment through the attachment
 * DAO's update.
 */
package com.zoho.apptics.core.feedback

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDB

suspend fun updateAttachmentWithCounter(
    db: AppticsDB,
    it: AttachmentEntity
) {
    // The counter is logged as the caller set it, since nothing here changes it.
    DebugLogger.debug("Threshold counter increase in Attachment. Count: ${it.syncFailedCounter}")
    db.attachmentDao.update(it)
}

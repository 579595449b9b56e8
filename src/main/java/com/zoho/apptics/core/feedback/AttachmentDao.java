package com.zoho.apptics.core.feedback;

import java.util.List;

/**
 * Data access for AttachmentEntity rows; every method blocks, so callers run it off the main
 * thread.
 */
public interface AttachmentDao {

    void insert(AttachmentEntity attachment);

    void insertAll(List<AttachmentEntity> attachments);

    void delete(AttachmentEntity attachment);

    void update(AttachmentEntity attachment);

    /**
     * Deletes the feedback's attachments that failed to sync three times or more.
     */
    void deleteAttachmentsWithFailureThreshold(int feedbackRowId);

    /**
     * Deletes every attachment of the feedback.
     */
    void clearTable(int feedbackRowId);

    List<AttachmentEntity> getAttachments(int feedbackRowId);
}

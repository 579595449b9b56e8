package com.zoho.apptics.core.feedback;

/**
 * Sync failure of a single feedback attachment.
 * fileUri - URI of the attachment file for which the failure occurred
 */
public final class AttachmentSyncFailure extends FeedbackSyncStatus {
    private final String fileUri;

    public AttachmentSyncFailure(String fileUri) {
        // Null goes to the parent, so only the file URI describes this failure.
        super(null);
        this.fileUri = fileUri;
    }

    public final String getFileUri() {
        return fileUri;
    }
}

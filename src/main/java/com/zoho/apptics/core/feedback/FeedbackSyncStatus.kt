package com.zoho.apptics.core.feedback

/**
 * Outcome of sending a feedback at once, without retry: Success, or one of the failures
 * (FeedbackSyncFailure when the feedback itself was not accepted, AttachmentSyncFailure for an
 * attachment, UnknownFailure when the feedback could not be built).
 */
abstract class FeedbackSyncStatus(val message: String?)

class Success : FeedbackSyncStatus(null)

class FeedbackSyncFailure : FeedbackSyncStatus(null)

class UnknownFailure : FeedbackSyncStatus(null)

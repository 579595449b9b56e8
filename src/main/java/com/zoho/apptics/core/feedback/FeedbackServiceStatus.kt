package com.zoho.apptics.core.feedback

/**
 * Outcome of one attempt to send a stored feedback from the foreground service: RETRY asks for
 * another attempt later.
 */
enum class FeedbackServiceStatus {
    SUCCESS,
    FAILURE,
    RETRY
}

package com.zoho.apptics.feedback

/**
 * Where SendFeedbackForegroundService's send stands: INTITAL until a send finishes, then its
 * outcome (FeedbackServiceStatus SUCCESS, RETRY or FAILURE).
 */
internal enum class Status {
    INTITAL,
    SUCCESS,
    RETRY,
    FAILURE,
}

package com.zoho.apptics.core.feedback

/**
 * One stored feedback, row of FeedbackEntity. Equality and hashing use only deviceRowId and
 * userRowId, not body fields.
 */
data class FeedbackEntity(val deviceRowId: Int, val userRowId: Int) {
    var rowId: Int = 0
    var feedbackId: Long = 0
    var feedInfoJson: String? = null
    var guestMam: String? = null
    var syncFailedCounter: Int = 0
}

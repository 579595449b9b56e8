package com.zoho.apptics.core.engage

/**
 * One stored batch of engagements, row of EngagementStats. Equality and hashing use only
 * deviceRowId and userRowId, not body fields.
 */
data class EngagementStats(val deviceRowId: Int, val userRowId: Int) {
    var rowId: Int = 0
    var sessionStartTime = 0L
    var statsJson: String? = null
    var syncFailedCounter: Int = 0
    var retryCount: Int = 0
    var firstAttemptTimestamp: Long = 0
    var lastAttemptTimestamp: Long = 0
}

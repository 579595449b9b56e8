package com.zoho.apptics.core.exceptions

/**
 * One stored non-fatal, row of NonFatalStats. Equality and hashing use only the constructor
 * values, not body fields.
 */
data class NonFatalStats(val deviceRowId: Int, val userRowId: Int, val sessionId: Long) {
    var rowId: Int = 0
    var sessionStartTime = 0L
    var nonFatalJson: String = ""
    var retryCount: Int = 0
    var syncFailedCounter: Int = 0
    var firstAttemptTimestamp: Long = 0
    var lastAttemptTimestamp: Long = 0
}

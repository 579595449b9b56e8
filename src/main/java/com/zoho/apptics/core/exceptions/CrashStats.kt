/*
 * Holds a crash record; equals and hashCode cover only the device and user row ids.
 */
package com.zoho.apptics.core.exceptions

data class CrashStats(val deviceRowId: Int, val userRowId: Int) {
    var rowId: Int = 0
    var sessionStartTime = 0L
    var crashJson: String = ""

    var retryCount: Int = 0
    var syncFailedCounter: Int = 0
    var firstAttemptTimestamp: Long = 0
    var lastAttemptTimestamp: Long = 0
}

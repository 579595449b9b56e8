/*
 * Holds an ANR record; equals and hashCode cover only the device row, user row and timestamp.
 */
package com.zoho.apptics.core.exceptions

data class ANRStats(val deviceRowId: Int, val userRowId: Int, val timeStamp: Long) {
    var rowId: Int = 0
    var sessionStartTime = 0L
    var anrJson: String = ""
    var retryCount: Int = 0
    var firstAttemptTimestamp: Long = 0
    var lastAttemptTimestamp: Long = 0
    var syncFailedCounter: Int = 0

}

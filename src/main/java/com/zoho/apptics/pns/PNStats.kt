package com.zoho.apptics.pns

/**
 * One push-notification status (received, opened ...) waiting to be sent, row of PNStats.
 */
data class PNStats(
    val rowId: Int = 0,
    val deviceRowId: Int,
    val isAnon: Boolean,
    val status: Int,
    val timeStamp: Long,
    val notificationId: Long
) {
    var syncFailedCounter: Int = 0
}

/*
 * Holds one device's bearer token with its fetch time, anonymity flag and mutable refresh details.
 */
package com.zoho.apptics.core.jwt

data class AppticsJwtInfo(
    val mappedDeviceId: String,
    var authToken: String,
    var fetchedTimeInMillis: Long,
    var isAnonymous: Boolean,
) {
    var anonymousIdTime: Long = 0L
    var mappedIdForRefresh = ""
    var mappedUserIds = ArrayList<String>()
}

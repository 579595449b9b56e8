/*
 * Declares suspending operations that store, look up and hand out bearer tokens keyed by mapped
 * device id, and that record a user's privilege against a device.
 */
package com.zoho.apptics.core.jwt

interface AppticsJwtManager {
    suspend fun addOrUpdateToken(
        mappedDeviceId: String,
        authToken: String,
        fetchedTimeInMillis: Long,
        mappedIdForRefresh: String = "",
        anonymousIdTime: Long = 0
    )

    suspend fun getJWTforDeviceId(mappedDeviceId: String): AppticsJwtInfo?
    suspend fun getBearerToken(
        mappedDeviceId: String,
        forceRefresh: Boolean = false,
        isAnonymous: Boolean = false
    ): String?

    suspend fun updateUserPrivilege(
        mappedDeviceId: String,
        mappedUserId: String,
        privilege: String
    )
}

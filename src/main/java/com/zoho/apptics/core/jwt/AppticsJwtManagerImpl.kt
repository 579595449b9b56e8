/*
 * Keeps per-device JWT bearer tokens in the local database, storing or updating them as they
 * arrive and handing them out on request. getBearerToken reads the stored row and reuses a token
 * under an hour old. Otherwise it asks TokenRefresher (row exists) or FreshTokenGenerator (no row)
 * for a new token, unless network fetching is forbidden. Every database access goes through
 * safeDbCall.
 */
package com.zoho.apptics.core.jwt

import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.safeDbCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AppticsJwtManagerImpl(
    private val appticsDB: AppticsDBWrapper,
    private val freshTokenGenerator: FreshTokenGenerator,
    private val tokenRefresher: TokenRefresher,
) : AppticsJwtManager {

    /**
     * Held across the whole read, age check and fetch in getBearerToken, so only one caller at a
     * time can start a refresh or fresh fetch; addOrUpdateToken does not take it.
     */
    private val mutex = Mutex()

    override suspend fun addOrUpdateToken(
        mappedDeviceId: String,
        token: String,
        fetchedTime: Long,
        mappedIdForRefreshing: String,
        anonymousIdTime: Long,
    ): Unit =
        withContext(Dispatchers.IO) {
            var appticsJwtInfo = appticsDB.safeDbCall {
                it.getJwtDao().getJwtInfo(mappedDeviceId)
            }
            if (appticsJwtInfo == null) {
                // A new row counts as anonymous exactly when a refresh id is supplied; an empty
                // mappedIdForRefreshing yields isAnonymous false.
                val isAnonymous = mappedIdForRefreshing.isNotEmpty()
                appticsDB.safeDbCall {
                    appticsJwtInfo = AppticsJwtInfo(
                        mappedDeviceId,
                        token,
                        fetchedTime,
                        isAnonymous
                    ).apply {
                        mappedIdForRefresh = mappedIdForRefreshing
                        this.anonymousIdTime = anonymousIdTime
                    }
                    it.getJwtDao().insert(appticsJwtInfo!!)
                }
                return@withContext
            }
            appticsJwtInfo?.authToken = token
            appticsJwtInfo?.fetchedTimeInMillis = fetchedTime
            // Zero means no anonymous time was given, so the stored value is kept; an empty
            // mappedIdForRefreshing below likewise keeps the stored refresh id.
            if (anonymousIdTime != 0L) {
                appticsJwtInfo?.anonymousIdTime = anonymousIdTime
            }
            if (mappedIdForRefreshing.isNotEmpty()) {
                appticsJwtInfo?.apply {
                    mappedIdForRefresh = mappedIdForRefreshing
                }
            }
            appticsDB.safeDbCall { dbWrapper ->
                appticsJwtInfo?.let { dbWrapper.getJwtDao().update(it) }
            }
        }

    override suspend fun getBearerToken(
        deviceId: String,
        doRefresh: Boolean,
        dontFetchFromNetwork: Boolean,
    ): String? =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                val appticsJwtInfo = appticsDB.safeDbCall { dbWrapper ->
                    dbWrapper.getJwtDao().getJwtInfo(deviceId)
                }
                val token = if (appticsJwtInfo != null) {
                    // a stored token is reused for up to one hour unless a refresh is requested
                    if (getCurrentTime() - appticsJwtInfo.fetchedTimeInMillis < 3600000L && !doRefresh) {
                        return@withLock appticsJwtInfo.authToken
                    }
                    // With dontFetchFromNetwork set, a stale or missing token yields null rather
                    // than a network call.
                    if (dontFetchFromNetwork) null else tokenRefresher.refreshToken(
                        appticsJwtInfo
                    )
                } else {
                    if (dontFetchFromNetwork) null else freshTokenGenerator.fetchToken()
                }
                // An empty string from the refresher or generator is turned into null, so callers
                // see a single null case for no usable token.
                return@withLock if (token?.isNotEmpty() == true) token else null
            }
        }

    /**
     * Unlike the other methods, this does not switch to Dispatchers.IO and runs on the caller's
     * context.
     */
    override suspend fun getJWTforDeviceId(deviceId: String): AppticsJwtInfo? {
        return appticsDB.safeDbCall { it.getJwtDao().getJwtInfo(deviceId) }
    }

    override suspend fun updateUserPrivilege(
        appticsDeviceId: String,
        appticsUserId: String,
        token: String,
    ): Unit = withContext(Dispatchers.IO) {
        val appticsJwtInfo = appticsDB.safeDbCall {
            it.getJwtDao().getJwtInfo(appticsDeviceId)
        } ?: return@withContext

        // Anonymous rows are left unchanged; only non-anonymous rows collect user ids and take the
        // new token.
        if (appticsJwtInfo.isAnonymous) return@withContext

        appticsJwtInfo.mappedUserIds.add(appticsUserId)
        appticsJwtInfo.authToken = token
        appticsDB.safeDbCall { dbWrapper ->
            dbWrapper.getJwtDao().update(
                appticsJwtInfo
            )
        }
    }
}

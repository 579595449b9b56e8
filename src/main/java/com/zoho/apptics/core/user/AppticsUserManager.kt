/*
 * Declares the contract for storing, looking up, removing and syncing users, with suspend methods
 * that return or take AppticsUserInfo records, a shared current row id and user-change listeners.
 */
package com.zoho.apptics.core.user

import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.core.network.AppticsResponse
import java.util.concurrent.atomic.AtomicInteger

interface AppticsUserManager {

    /**
     * An AtomicInteger, so the row id can be read and updated atomically from concurrent
     * coroutines.
     */
    var currentUserRowId: AtomicInteger
    fun init()
    suspend fun getCurrentUser(): AppticsUserInfo?
    suspend fun getUserWithId(userId: String, orgId: String?): AppticsUserInfo?
    suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo?
    suspend fun removeUser(userId: String, orgId: String?)
    /**
     * orgId and property default to null, so callers may pass only the user id.
     */
    suspend fun addUser(userId: String, orgId: String? = null, property: AppticsUser.AppticsUserProperty? = null)
    suspend fun syncUserWithRetry(retryCount: Int, isForced: Boolean = false): AppticsResponse
    suspend fun markUserIdAsObtainedFromOldSDK(userId: String)
    suspend fun getUserWithAppticsId(appticsUserId: String): AppticsUserInfo?
    suspend fun getOrgTrackingStatus(): Boolean
    suspend fun addOrgTrackingStatus(isTracked:Boolean,userInfo: AppticsUserInfo?)
    fun setUserChangeListener(listener: AppticsUserChangeListener)
    fun setOnUserChangeListener(listener: AppticsUserChangeListener)

}

/*
 * Runs a caller-supplied request on the IO dispatcher with a bearer token and device and user info
 * attached. makeNetworkRequestWithAuth first syncs the stored device, and the user when one is
 * given, with retries. It then picks the device info and fetches a token keyed to the user or
 * anonymous identity before invoking the lambda. An INVALID_DATA or INVALID_ATTEMPT failure
 * triggers a reset, and SESSION_TOKEN_EXPIRED gets one retry with a token requested again with the
 * flag set to true. makeRequestWithAuthUsingPreFetchedValues skips syncing and only checks that
 * the stored records are complete. In both methods a userRowId of -1 means no user.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AppticsAuthProtocolImpl(
    private val appticsNetwork: AppticsNetwork,
    private val appticsJwtManager: AppticsJwtManager,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: AppticsUserManager,
    private val appticResetManager: ResetApptics,
) : AppticsAuthProtocol {
    // A device is valid once all of its server-side ids have been assigned
    private fun isValidDevice(info: AppticsDeviceInfo): Boolean {
        // -1 marks an unassigned numeric id and an empty deviceId counts as unassigned, so the
        // device is valid only when all five are set.
        return info.modelId != -1L && info.osVersionId != -1L && info.deviceId.length > 0 &&
            info.timeZoneId != -1L && info.deviceTypeId != -1L
    }

    override suspend fun makeNetworkRequestWithAuth(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (AppticsNetwork, String, AppticsDeviceInfo, AppticsUserInfo?) -> AppticsResponse
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {
            // This first read only confirms the row exists before syncing, and its value is
            // replaced after the sync succeeds.
            var localDeviceInfo = appticsDeviceManager.getDeviceInfoWithId(deviceRowId)
                ?: return@withContext AppticsResponse.apiFailureResponse()
            var response = appticsDeviceManager.syncDeviceWithRetry(deviceRowId)
            if (!response.isSuccess) return@withContext response
            // The row is read again so that values written by the sync are used instead of the
            // copy from before it.
            localDeviceInfo = appticsDeviceManager.getDeviceInfoWithId(deviceRowId)
                ?: return@withContext AppticsResponse.apiFailureResponse()
            // With -1 there is no user sync, and the request receives null user info.
            val appticsUserInfo = if (userRowId == -1) {
                null
            } else {
                response = appticsUserManager.syncUserWithRetry(userRowId)
                if (!response.isSuccess) return@withContext response
                // A failed user sync returns early, but a null lookup result is passed on to the
                // request as is.
                appticsUserManager.getUserWithRowId(userRowId)
            }
            val currentDeviceInfo = appticsDeviceManager.getCurrentDeviceInfo()
                ?: return@withContext AppticsResponse.apiFailureResponse()
            // Prefer the stored device info when it is complete, otherwise use the current one
            val appticsDeviceInfo = if (isValidDevice(localDeviceInfo)) localDeviceInfo else currentDeviceInfo
            // Device info that cannot produce meta JSON fails here, before any token is requested.
            if (appticsDeviceInfo.asMetaJson() == null) return@withContext AppticsResponse.apiFailureResponse()
            // With a user the token is keyed by deviceId, and without one it is keyed by
            // anonymousId.
            val userTkn = if (userRowId != -1) appticsDeviceInfo.deviceId else appticsDeviceInfo.anonymousId
            val tkResponse = appticsJwtManager.getBearerToken(userTkn) ?: return@withContext AppticsResponse.apiFailureResponse()
            response = networkRequest(appticsNetwork, tkResponse, appticsDeviceInfo, appticsUserInfo)
            // The reset does not change the result, and the failing response is still returned
            // below.
            if (!response.isSuccess &&
                (response.statusCode == AppticsResponse.StatusCodes.INVALID_DATA || response.statusCode == AppticsResponse.StatusCodes.INVALID_ATTEMPT)
            ) {
                appticResetManager.reset()
            }
            // There is only one retry, and its response is returned unchecked even if it fails
            // again.
            if (!response.isSuccess && response.statusCode == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                val userTkn = if (userRowId != -1) appticsDeviceInfo.deviceId else appticsDeviceInfo.anonymousId
                val retryTknResponse = appticsJwtManager.getBearerToken(userTkn, true) ?: return@withContext AppticsResponse.apiFailureResponse()
                return@withContext networkRequest(appticsNetwork, retryTknResponse, appticsDeviceInfo, appticsUserInfo)
            }
            return@withContext response
        }
    }

    override suspend fun makeRequestWithAuthUsingPreFetchedValues(
        deviceRowId: Int,
        userRowId: Int,
        networkRequest: suspend (AppticsNetwork, String, AppticsDeviceInfo, AppticsUserInfo?) -> AppticsResponse
    ): AppticsResponse {
        return withContext(Dispatchers.IO) {

            // No sync runs here, and an incomplete stored device fails at once instead of falling
            // back to the current device info.
            val appticsDeviceInfo = appticsDeviceManager.getDeviceInfoWithId(deviceRowId) ?: return@withContext AppticsResponse.apiFailureResponse()
            if (!isValidDevice(appticsDeviceInfo)) return@withContext AppticsResponse.apiFailureResponse()

            val appticsUserInfo = if (userRowId == -1) null else appticsUserManager.getUserWithRowId(userRowId)

            val userId = appticsUserInfo?.appticsUserId
            // An empty appticsUserId is rejected, while a null one passes this check.
            if (appticsUserInfo != null && userId != null && userId.isEmpty()) return@withContext AppticsResponse.apiFailureResponse()

            // A user with a non-blank orgId must also have a non-blank appticsOrgId.
            if (appticsUserInfo != null && !appticsUserInfo.orgId.isNullOrBlank() && appticsUserInfo.appticsOrgId.isBlank()) return@withContext AppticsResponse.apiFailureResponse()

            val userTkn = if (userRowId != -1) appticsDeviceInfo.deviceId else appticsDeviceInfo.anonymousId
            // The token is requested with different flags than above, and no retry follows an
            // expired token.
            val tkResponse = appticsJwtManager.getBearerToken(userTkn, false, true) ?: return@withContext AppticsResponse.apiFailureResponse()
            return@withContext networkRequest(appticsNetwork, tkResponse, appticsDeviceInfo, appticsUserInfo)
        }
    }
}

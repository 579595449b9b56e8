/*
 * Obtains a fresh JWT for this install by building a refresh request from the stored
 * AppticsJwtInfo, posting it, and saving the token that comes back. refreshToken drives the flow:
 * getRefreshTokenRequestBody assembles the JSON, callFetchTokenApi sends it with an RSA-encrypted
 * random key, and processResponse picks out and persists the token. The AppticsJwtInfo passed in
 * is mutated and written back through jwtDao, so its authToken and fetch time are shared state
 * with the rest of the SDK. At most one retry happens, either after INVALID_DATA once numeric user
 * ids are marked, or after REFRESH_TOKEN_EXPIRED.
 */
package com.zoho.apptics.core.jwt

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.ResetApptics
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getFrameworkId
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getRandomUUID
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.rsaDecrypt
import com.zoho.apptics.core.rsaEncrypt
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no mutable state of its own; token state lives in the AppticsJwtInfo argument and the
 * database.
 */
internal class TokenRefresher(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val featureFlags: FeatureFlags,
    private val appticsNetwork: AppticsNetwork,
    private val preferences: SharedPreferences,
    private val appticsResetManager: ResetApptics,
)
{
    /**
     * Never throws to the caller. A null from getRandomUUID or from the encryption, or any
     * exception while building or sending the request, yields apiFailureResponse instead.
     */
    private suspend fun callFetchTokenApi(payload: JSONObject): AppticsResponse
    {
        val aesKey = getRandomUUID(preferences)?.let { rsaEncrypt(context, it) }
            ?: return AppticsResponse.apiFailureResponse()

        val appticsResponse = runCatching {
            // getBearerToken sends its first two values as the mapid and apid headers.
            val bearerToken = AppticsHttpService.getBearerToken(
                authorization = context.getMapId(),
                mapId = context.getApId(),
                uuid = aesKey,
                bearerTokenRequest = context.getJwtEncodedPayloadString(payload.toString()),
                platform = getZsoId(),
                appType = getProjectId(),
                appVersionId = context.getAppVersionId(),
                frameworkId = context.getFrameworkId()
            )

            appticsNetwork.callWith(request = bearerToken)
        }.getOrNull()

        return appticsResponse ?: AppticsResponse.apiFailureResponse()
    }

    /**
     * Returns null when any step throws, for example a token without a dot or a payload lacking
     * "sessionToken", or when the device or uuid lookup finds nothing. There are three paths: a
     * token whose session token decrypts, a token whose session token does not, and no token at
     * all. The last two share the uuid-based body.
     */
    suspend fun getRefreshTokenRequestBody(appticsJwtInfo: AppticsJwtInfo): JSONObject? = withContext(
        Dispatchers.IO) {
        runCatching {
            val requestJson = JSONObject().apply {
                put("appversionid", context.getAppVersionId())
                put("aaid", context.getAaId())

                // The second dot-separated segment of the token is its payload. It is
                // Base64-decoded and parsed as JSON to read the embedded session token.
                if (appticsJwtInfo.authToken != "") {
                    val basicInfo = JSONObject(String(
                        Base64.decode(
                            appticsJwtInfo.authToken.split(".")[1],
                            Base64.DEFAULT
                        )))
                    val encryptedSessionToken = basicInfo.getString("sessionToken")
                    // The decrypted session token is re-encrypted before sending. A null from
                    // rsaDecrypt switches to the uuid-based body below.
                    val sessionToken = rsaDecrypt(context, encryptedSessionToken)
                    if(sessionToken!=null)
                    {
                        put("sessionToken", rsaEncrypt(context, sessionToken))

                        // For anonymous users the two ids swap roles: deviceid carries
                        // mappedIdForRefresh and anondeviceid carries mappedDeviceId, with
                        // anonymousIdTime as "time".
                        if (appticsJwtInfo.isAnonymous) {
                            put("deviceid", appticsJwtInfo.mappedIdForRefresh)
                            put("anondeviceid", appticsJwtInfo.mappedDeviceId)
                            put("time", appticsJwtInfo.anonymousIdTime)
                        } else {
                            put("deviceid", appticsJwtInfo.mappedDeviceId)
                            // On this path every mapped user id is sent unfiltered. An empty list
                            // leaves "userids" out entirely.
                            if (appticsJwtInfo.mappedUserIds.isNotEmpty()) {
                                val jsonArray = JSONArray()
                                for (userId in appticsJwtInfo.mappedUserIds) jsonArray.put(userId)
                                put("userids", jsonArray)
                            }
                        }
                    }else{
                        // The device record itself is unused. The lookup only confirms it exists,
                        // and a missing record makes the whole body null.
                        appticsDB.safeDbCall {
                            it.deviceDao.getDeviceInfoWithAppticsDeviceId(
                                if (appticsJwtInfo.isAnonymous) {
                                    appticsJwtInfo.mappedIdForRefresh
                                } else {
                                    appticsJwtInfo.mappedDeviceId
                                }
                            )
                        } ?: return@withContext null

                        // The encrypted uuid of the last synced device stands in for the session
                        // token. Without one the body is null.
                        appticsDB.safeDbCall { it.deviceDao.getUuidForLastSyncedDevice() }?.let {
                            put("uuid", rsaEncrypt(context,it))
                        } ?: return@withContext null

                        if (appticsJwtInfo.isAnonymous) {
                            put("deviceid", appticsJwtInfo.mappedIdForRefresh)
                            put("anondeviceid", appticsJwtInfo.mappedDeviceId)
                            put("time", appticsJwtInfo.anonymousIdTime)
                        } else {
                            put("deviceid", appticsJwtInfo.mappedDeviceId)
                            if (appticsJwtInfo.mappedUserIds.isNotEmpty()) {
                                val userIdsArray = JSONArray()
                                // Only ids that have a user record not flagged fromOldSDK are
                                // kept. For example, ids ["1", "2"] with "2" flagged give userids
                                // ["1"]. If none survive, the key is omitted.
                                for(userId in appticsJwtInfo.mappedUserIds)
                                {
                                    AppticsCoreGraph.appticsUserManager.getUserWithAppticsId(userId)?.let {
                                        if(!it.fromOldSDK)
                                        {
                                            userIdsArray.put(userId)
                                        }
                                    }
                                }
                                if(userIdsArray.length()>0)
                                {
                                    put("userids", userIdsArray)
                                }
                            }
                        }
                    }
                }else{
                    // With no stored token this takes the same uuid-based route as an
                    // undecryptable session token.
                    appticsDB.safeDbCall {
                        it.deviceDao.getDeviceInfoWithAppticsDeviceId(if (appticsJwtInfo.isAnonymous) appticsJwtInfo.mappedIdForRefresh else appticsJwtInfo.mappedDeviceId)
                    } ?: return@withContext null
                    appticsDB.safeDbCall { it.deviceDao.getUuidForLastSyncedDevice() }?.let {
                        put("uuid", rsaEncrypt(context,it))
                    } ?: return@withContext null
                    if (appticsJwtInfo.isAnonymous) {
                        put("deviceid", appticsJwtInfo.mappedIdForRefresh)
                        put("anondeviceid", appticsJwtInfo.mappedDeviceId)
                        put("time", appticsJwtInfo.anonymousIdTime)
                    } else {
                        put("deviceid", appticsJwtInfo.mappedDeviceId)
                        if (appticsJwtInfo.mappedUserIds.isNotEmpty()) {
                            val userIdsArray = JSONArray()
                            for(userId in appticsJwtInfo.mappedUserIds)
                            {
                                AppticsCoreGraph.appticsUserManager.getUserWithAppticsId(userId)?.let {
                                    if(!it.fromOldSDK)
                                    {
                                        userIdsArray.put(userId)
                                    }
                                }
                            }
                            if(userIdsArray.length()>0)
                            {
                                put("userids", userIdsArray)
                            }
                        }
                    }
                }
            }
            requestJson
        }.getOrNull()
    }

    /**
     * Anonymous sessions read "anon_token" and others read "token". optString yields "" for a
     * missing key, so a success without a token returns an empty string, which is not persisted.
     * INVALID_DATA or INVALID_ATTEMPT resets the SDK and returns null. Any other failure returns
     * null without a reset.
     */
    suspend fun processResponse(appticsResponse: AppticsResponse, appticsJwtInfo: AppticsJwtInfo): String? = withContext(Dispatchers.IO) {
        if (appticsResponse.isSuccess) {
            val fetchedToken = if (appticsJwtInfo.isAnonymous) {
                appticsResponse.dataJson.optString("anon_token")
            } else {
                appticsResponse.dataJson.optString("token")
            }

            if (fetchedToken.isNotEmpty()) {
                // The fetch time is stamped together with the token so both reach the database in
                // one update.
                appticsJwtInfo.fetchedTimeInMillis = getCurrentTime()
                appticsJwtInfo.authToken = fetchedToken
                appticsDB.safeDbCall { it.jwtDao.update(appticsJwtInfo) }
            }

            return@withContext fetchedToken
        } else if (appticsResponse.statusCode == AppticsResponse.StatusCodes.INVALID_DATA ||
            appticsResponse.statusCode == AppticsResponse.StatusCodes.INVALID_ATTEMPT) {
            appticsResetManager.reset()
            return@withContext null
        }

        null
    }

    suspend fun refreshToken(appticsJwtInfo: AppticsJwtInfo): String? = withContext(Dispatchers.IO) {
        // The body is built first, so a null body leaves the stored token untouched.
        val payload = getRefreshTokenRequestBody(appticsJwtInfo) ?: return@withContext null

        // Reset local token before attempting to refresh/create.
        appticsJwtInfo.authToken = ""
        // Once the empty token is persisted, a failed call leaves no token stored. Any rebuilt
        // body below then takes the no-token path.
        appticsDB.safeDbCall { it.jwtDao.update(appticsJwtInfo) }

        // The first response decides whether one retry is made. Only the two status codes checked
        // below trigger it.
        var appticsResponse = callFetchTokenApi(payload)
        if (appticsResponse.statusCode == AppticsResponse.StatusCodes.INVALID_DATA) {
            // Couldn't refresh token with 1 or more userId
            // that are obtained from old SDK.
            // Mark them as obtained from old SDK and retry once.
            var anyMarked = false
            for (userId in appticsJwtInfo.mappedUserIds) {
                try {
                    // toLong serves as a numeric test. Ids that fail it throw and are skipped, so
                    // ["123", "abc"] marks only "123".
                    userId.toLong()
                    AppticsCoreGraph.appticsUserManager.markUserIdAsObtainedFromOldSDK(userId)
                    anyMarked = true
                } catch (ignored: Exception) {
                }
            }

            // Because authToken is now empty, the rebuilt body goes through the filtering path and
            // drops the ids just marked. With nothing marked, the INVALID_DATA response passes on
            // unchanged.
            if (anyMarked) {
                val body = getRefreshTokenRequestBody(appticsJwtInfo) ?: return@withContext null
                appticsResponse = callFetchTokenApi(body)
            }
        } else if (appticsResponse.statusCode == AppticsResponse.StatusCodes.REFRESH_TOKEN_EXPIRED)
        {
            // The retry body again comes from the no-token path, using the last synced device's
            // uuid.
            val body = getRefreshTokenRequestBody(appticsJwtInfo) ?: return@withContext null
            appticsResponse = callFetchTokenApi(body)
        }

        // Whichever response is last, first or retry, is processed here. A retry that still
        // returns INVALID_DATA therefore resets the SDK.
        return@withContext processResponse(appticsResponse, appticsJwtInfo)
    }
}

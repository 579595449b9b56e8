/*
 * Fetches a new bearer token from the server on the IO dispatcher. fetchToken builds a JSON
 * payload of app version id and aaid, then callFetchTokenApi RSA-encrypts a random string read
 * through the preferences. It builds the request from device, project, framework and app
 * identifiers and sends it through the network. The token comes from the response's data JSON.
 */
package com.zoho.apptics.core.jwt

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getFrameworkId
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getRandomUUID
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.rsaEncrypt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class FreshTokenGenerator(
    private val context: Context,
    private val featureFlag: FeatureFlags,
    private val appticsNetwork: AppticsNetwork,
    private val preferences: SharedPreferences
) {

    private suspend fun callFetchTokenApi(payload: JSONObject): AppticsResponse {
        val randomString = getRandomUUID(preferences)
        // If the random string is null or encryption gives null, a failure response is returned
        // before any network call.
        val encryptedRandomString = randomString?.let { rsaEncrypt(context, it) } ?: return AppticsResponse.apiFailureResponse()

        return try {
            val bearerToken = AppticsHttpService.getBearerToken(
                getMapId(context),
                getApId(context),
                encryptedRandomString,
                getJwtEncodedPayloadString(context, payload.toString()),
                getZsoId(),
                getProjectId(),
                getFrameworkId(context),
                getAppVersionId(context)
            )
            appticsNetwork.callWith(request = bearerToken)
        } catch (e: Throwable) {
            AppticsResponse.apiFailureResponse()
        }
    }

    /**
     * Gives null for every failed response.
     */
    suspend fun fetchToken(): String? =
        withContext(Dispatchers.IO) {
            val payload = JSONObject()
            payload.put("appversionid", getAppVersionId(context))
            payload.put("aaid", getAaId(context))
            val response = callFetchTokenApi(payload)
            if (response.isSuccess) {
                val json = response.dataJson
                // optString returns an empty string, not null, when the success response has no
                // token key.
                json.optString("token")
            } else {
                null
            }
        }
}

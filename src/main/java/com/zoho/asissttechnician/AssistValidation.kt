/*
 * Declares a Retrofit POST endpoint that sends an optional session token, key and client name plus
 * a required source as query parameters, returning a deferred session config call.
 */
package com.zoho.asissttechnician

import com.zoho.assist.network.SessionConfigResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AssistValidation {

    @POST("api/v2/session_config")
    fun sessionConfig(
        @Query("session_token") sessionToken: String? = null,
        @Query("session_key") sessionKey: String? = null,
        @Query("src") src: String,
        @Query("client_name") clientName: String? = null
    ): Call<SessionConfigResponse>

}

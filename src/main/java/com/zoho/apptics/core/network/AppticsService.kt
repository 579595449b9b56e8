/*
 * Declares the HTTP contract that Retrofit turns into a client for the Apptics backend. Each
 * method returns an unexecuted Call<ResponseBody>, which the caller must execute or enqueue and
 * then parse from raw bytes. Every endpoint is a POST whose path starts with "/", so Retrofit
 * resolves it from the host root, not under any path in the base URL. getBearerToken is the only
 * call without an authorization header; every other call sends one alongside the mapid and apid
 * headers that all methods carry. Several calls default Content-Encoding to application/gzip,
 * which only labels the body, so whatever builds the payload has to match it.
 */
package com.zoho.apptics.core.network

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AppticsService {

    /**
     * Retrieves bearer token.
     */
    @POST("/sdk/api/apptics/v1/app/bearertoken")
    fun getBearerToken(
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Body config: RequestBody
    ): Call<ResponseBody>

    /**
     * Retrieves updates
     */
    @POST("/sdk/api/apptics/v1/getupdates")
    fun getUpdates(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Body config: RequestBody
    ): Call<ResponseBody>

    /**
     * Registers or updates the device.
     */
    @POST("/sdk/api/apptics/v1_1/device/add")
    fun registerOrUpdateDevice(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Header("uuid") uuid: String,
        @Body deviceJson: RequestBody,
        @Query("isanonrequired") isAnonDeviceRequired: Boolean = true,
        @Query("devicestatus") deviceConsent: String,
        @Query("deviceid") deviceId: String? = null
    ): Call<ResponseBody>

    /**
     * Updates the consent status of the device.
     */
    @POST("/sdk/api/apptics/v1_1/device/updateconsent")
    fun updateDeviceStatus(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("deviceid") deviceId: String,
        @Query("devicestatus") deviceConsent: String
    ): Call<ResponseBody>

    /**
     * Updates the anonymous device.
     */
    @POST("/sdk/api/apptics/v1/anondevice/update")
    fun updateAnonymousDevice(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("anondeviceid") anonymousId: String,
        @Body payload: RequestBody
    ): Call<ResponseBody>

    /**
     * Registers the user.
     */
    @POST("/sdk/api/apptics/v1/user/registerstatus")
    fun registerUser(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Header("mam") guestMam: String,
        @Query("deviceid") zUid: String,
        @Body payload: RequestBody,
        @Query("userid") userId: String? = null
    ): Call<ResponseBody>

    /**
     * Sends bundled engagements.
     */
    @POST("/sdk/api/apptics/v1_1/engagement/add")
    fun sendEngagements(
        @Header("Authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("deviceid") zUid: String? = null,
        @Query("anondeviceid") anonId: String? = null,
        @Query("userid") userId: String? = null,
        @Body payload: RequestBody,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>

    /**
     * Sends exceptions.
     */
    @POST("/sdk/api/apptics/v1/{exceptionType}/google")
    fun sendExceptions(
        @Header("Authorization") authorization: String,
        @Path("exceptionType") exceptionType: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("identifier") identifier: String,
        @Query("deviceid") zUid: String? = null,
        @Query("anondeviceid") anonId: String? = null,
        @Body payload: RequestBody,
        @Query("userid") userId: String? = null,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>

    /**
     * Sends exceptions with a timeout of 2000ms.
     */
    @TimeOut(timeInMillis = 2000)
    @POST("/sdk/api/apptics/v1/{exceptionType}/google")
    fun sendExceptionsWithTimeout(
        @Header("Authorization") authorization: String,
        @Path("exceptionType") exceptionType: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("identifier") identifier: String,
        @Query("deviceid") zUid: String? = null,
        @Query("anondeviceid") anonId: String? = null,
        @Body payload: RequestBody,
        @Query("userid") userId: String? = null,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>

    /**
     * Sends bundled feedbacks.
     */
    @POST("/sdk/api/apptics/v1/addfeedback")
    fun addFeedback(
        @Header("authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Header("guestmam") guestMam: String? = null,
        @Query("deviceid") zUid: String? = null,
        @Query("anondeviceid") anonId: String? = null,
        @Query("userid") userId: String? = null,
        @Query("feedinfo") feedInfo: String,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>

    /**
     * Sends bundled feedback attachments.
     */
    @Multipart
    @POST("/sdk/api/apptics/v1/addfeedattachment")
    fun addAttachment(
        @Header("authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("feedid") feedId: Long,
        @Part attachment: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * Sends log attachments of a feedback.
     */
    @Multipart
    @POST("/sdk/api/apptics/v1/addfeedattachment")
    fun addLogsAttachment(
        @Header("authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("feedid") feedId: Long,
        @Part logfile:  MultipartBody.Part? = null,
        @Part dyninfo: MultipartBody.Part? = null,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>

    /**
     * Sends bundled logs.
     */
    @POST("/sdk/api/apptics/v1_1/log/add")
    fun sendBatchedLogs(
        @Header("authorization") authorization: String,
        @Header("mapid") mapid: String,
        @Header("apid") apid: String,
        @Query("deviceid") zUid: String? = null,
        @Query("anondeviceid") anonId: String? = null,
        @Query("userid") userId: String? = null,
        @Body payload: RequestBody,
        @Header("Content-Encoding") content: String = "application/gzip"
    ): Call<ResponseBody>
}

/*
 * Assembles AppticsRequest objects for the Apptics SDK endpoints: engagements, push statistics,
 * updates, device and user registration, tokens, exceptions, logs and feedback. Each method picks
 * a path, most of them formed from platform and appType, and some switch to a debug path when
 * isDebug is true. It then fills a header map, mostly with Authorization, mapid and apid, and a
 * query-parameter map, attaches a string body or multipart data, and returns
 * AppticsRequest.Builder.build(). Optional arguments reach the maps only when non-null, so no null
 * value is ever stored. The object keeps no state; the only outside value read is
 * Apptics.debugDeviceName, and only in debug engagement and exception requests.
 */
package com.zoho.apptics.core.network

import com.zoho.apptics.common.Apptics
import java.net.URLEncoder

/**
 * Holds no fields, so its methods can be called in any order. Each call creates its own builder
 * and maps, and no call sees another's data.
 */
object AppticsHttpService {

    /**
     * Builds the engagement upload on the v1 path. Apart from that version segment it fills
     * exactly the same headers, parameters and body as sendEngagements, so keep both in step when
     * a parameter is added or renamed.
     */
    fun sendLegacyApiEngagements(
        isDebug: Boolean = false,
        authorization: String,
        mapId: String,
        apId: String,
        contentType: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        customerGroupId: String? = null,
        userId: String? = null,
        deviceDetails: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String,
        initialAttemptCount: Int? = null,
        firstAttemptTime: Long? = null,
        lastAttemptTime: Long? = null): AppticsRequest {
        // Only the debug segment changes with isDebug. For example, platform "android", appType
        // "app" and isDebug true give "/sdk/v1/android/app/debug/engagement/add"; with isDebug
        // false the "/debug" part is dropped.
        val path = if (isDebug) "/sdk/v1/$platform/$appType/debug/engagement/add" else "/sdk/v1/$platform/$appType/engagement/add"
        val methodUrl = path
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>()
        headers.put("Authorization", authorization)
        headers.put("mapid", mapId)
        headers.put("apid", apId)
        // The contentType argument is sent as the Content-Encoding header and defaults to
        // "application/gzip". The deviceDetails body has to be in whatever form the caller
        // declares here, because this method does not compress or check it.
        headers.put("Content-Encoding", contentType)
        builder.headers(headers)
        val params = HashMap<String, String>()
        // Each nullable identifier is added only when present, so a null means the key is missing,
        // not sent as an empty value. If deviceId and anonDeviceId are both given, both go out
        // together.
        deviceId?.let { params.put("deviceid", it) }
        anonDeviceId?.let { params.put("anondeviceid", it) }
        customerGroupId?.let { params.put("customergroupid", it) }
        params.put("appversionid", appVersionId)
        params.put("frameworkid", frameworkId)
        userId?.let { params.put("userid", it) }
        // Retry counters are turned into decimal text by string templates, so an
        // initialAttemptCount of 3 becomes "3". The last attempt time goes under the short key
        // "lst", not under a longer name like firstattempttime.
        initialAttemptCount?.let { params.put("attempt", "$it") }
        firstAttemptTime?.let { params.put("firstattempttime", "$it") }
        lastAttemptTime?.let { params.put("lst", "$it") }
        // The debug device name is read from Apptics at the moment the request is built, not
        // passed in. It is added only for debug requests and only when it is non-null.
        if (isDebug) {
            val debugDeviceName = Apptics.debugDeviceName
            debugDeviceName?.let { params.put("devicename", it) }
        }
        // queryParams is the same map as params, not a copy, so anything put into params before
        // this point is what the builder receives.
        val queryParams = params
        builder.queryParams(queryParams)
        // The device details string is the entire request body; the optional identifiers travel
        // only in the query string.
        builder.body(deviceDetails)
        return builder.build()
    }

    /**
     * This is the current engagement upload, on the v1_1 path. Its headers, query keys and debug
     * handling match sendLegacyApiEngagements key for key.
     */
    fun sendEngagements(
        isDebug: Boolean = false,
        authorization: String,
        mapId: String,
        apId: String,
        contentType: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        customerGroupId: String? = null,
        userId: String? = null,
        deviceDetails: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String,
        initialAttemptCount: Int? = null,
        firstAttemptTime: Long? = null,
        lastAttemptTime: Long? = null): AppticsRequest {
        // For example, platform "ios" and appType "app" with isDebug false give
        // "/sdk/v1_1/ios/app/engagement/add".
        val path = if (isDebug) "/sdk/v1_1/$platform/$appType/debug/engagement/add" else "/sdk/v1_1/$platform/$appType/engagement/add"
        val methodUrl = path
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>()
        headers.put("Authorization", authorization)
        headers.put("mapid", mapId)
        headers.put("apid", apId)
        headers.put("Content-Encoding", contentType)
        builder.headers(headers)
        val params = HashMap<String, String>()
        deviceId?.let { params.put("deviceid", it) }
        anonDeviceId?.let { params.put("anondeviceid", it) }
        customerGroupId?.let { params.put("customergroupid", it) }
        params.put("appversionid", appVersionId)
        params.put("frameworkid", frameworkId)
        userId?.let { params.put("userid", it) }
        initialAttemptCount?.let { params.put("attempt", "$it") }
        firstAttemptTime?.let { params.put("firstattempttime", "$it") }
        lastAttemptTime?.let { params.put("lst", "$it") }
        if (isDebug) {
            val debugDeviceName = Apptics.debugDeviceName
            debugDeviceName?.let { params.put("devicename", it) }
        }
        val queryParams = params
        builder.queryParams(queryParams)
        builder.body(deviceDetails)
        return builder.build()
    }

    /**
     * Uploads push-notification statistics to the channel/add path. Unlike the engagement uploads,
     * it has no debug path and no retry counters, and it sends neither a customer group nor a user
     * id.
     */
    fun sendPushNotificationStats(
        contentType: String = "application/gzip",
        authorization: String,
        mapId: String,
        apId: String,
        notificationDetails: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String): AppticsRequest {
        // The path does not depend on any debug flag, so debug and release builds post to the same
        // endpoint.
        val methodUrl = "/sdk/v1/$platform/$appType/channel/add"
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>()
        headers.put("Authorization", authorization)
        headers.put("mapid", mapId)
        headers.put("apid", apId)
        headers.put("Content-Encoding", contentType)
        builder.headers(headers)
        val params = HashMap<String, String>()
        deviceId?.let { params.put("deviceid", it) }
        anonDeviceId?.let { params.put("anondeviceid", it) }
        params.put("appversionid", appVersionId)
        params.put("frameworkid", frameworkId)
        val queryParams = params
        builder.queryParams(queryParams)
        builder.body(notificationDetails)
        return builder.build()
    }

    /**
     * Posts device details to fetch updates. deviceId is required here, unlike in most other
     * calls, so the deviceid key is always present.
     */
    fun getUpdates(
        authorization: String,
        mapId: String,
        apId: String,
        deviceId: String,
        deviceDetails: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String,
        customerGroupId: String? = null): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/getupdates"
        val builder = AppticsRequest.Builder(methodUrl)
        // No Content-Encoding header is set for this call, even though it sends a body, unlike the
        // upload methods that default to "application/gzip".
        val headers = HashMap<String, String>()
        headers.put("Authorization", authorization)
        headers.put("mapid", mapId)
        headers.put("apid", apId)
        builder.headers(headers)
        val params = HashMap<String, String>()
        params.put("deviceid", deviceId)
        params.put("appversionid", appVersionId)
        params.put("frameworkid", frameworkId)
        // The customer group is the only optional query key. When customerGroupId is null the
        // request carries just the device, version and framework ids.
        customerGroupId?.let { params.put("customergroupid", it) }
        val queryParams = params
        builder.queryParams(queryParams)
        builder.body(deviceDetails)
        return builder.build()
    }

    /**
     * Registers a push token. It has no body: the token goes in the notificationid header, and the
     * status query value "register" marks the action on the pushnotification/device resource.
     */
    fun registerForNotification(authorization: String,
                                mapId: String,
                                apId: String,
                                token: String,
                                deviceId: String? = null,
                                anonDeviceId: String? = null,
                                platform: String,
                                appType: String,
                                frameworkId: String,
                                appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/pushnotification/device"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>()
        params.put("status", "register")
        // These lambdas use the captured deviceId and anonDeviceId instead of it. After the null
        // check they refer to the same non-null value, so the outcome is the same as in the other
        // methods.
        deviceId?.let { params.put("deviceid", deviceId) }
        anonDeviceId?.let { params.put("anondeviceid", anonDeviceId) }
        params.put("frameworkid", frameworkId)
        params.put("appversionid", appVersionId)
        builder.queryParams(params)
        val headers = HashMap<String, String>()
        headers.put("mapid", mapId)
        headers.put("apid", apId)
        headers.put("notificationid", token)
        headers.put("Authorization", authorization)
        builder.headers(headers)
        return builder.build()
    }

    /**
     * Builds the unregister call on a fixed path that does not include platform or appType. The
     * status value "unregister" and the same notificationid header identify the device token.
     */
    fun unRegisterForNotification(mapId: String,
                                  apId: String,
                                  token: String,
                                  deviceId: String? = null,
                                  anonDeviceId: String? = null): AppticsRequest {
        val methodUrl = "/sdk/api/apptics/v1/pushnotification/device"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>()
        // When deviceId and anonDeviceId are both null, the only query key is status, and the
        // device is then identified only through the headers.
        params.put("status", "unregister")
        deviceId?.let { params.put("deviceid", it) }
        anonDeviceId?.let { params.put("anondeviceid", it) }
        builder.queryParams(params)
        val headers = HashMap<String, String>().apply {
            put("mapid", mapId)
            put("apid", apId)
            put("notificationid", token)
        }
        builder.headers(headers)
        return builder.build()
    }

    /**
     * Sends a device status change on the device/updateconsent path. There is no body, so all four
     * values, including deviceStatus, travel as query parameters.
     */
    fun updateDeviceStatus(authorization: String,
                           mapId: String,
                           apId: String,
                           deviceId: String,
                           deviceStatus: String,
                           platform: String,
                           appType: String,
                           frameworkId: String,
                           appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/device/updateconsent"
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            put("deviceid", deviceId)
            put("devicestatus", deviceStatus)
        }
        builder.queryParams(params)
        return builder.build()
    }

    /**
     * Registers a user on the platform-specific user/register path. The user details go in the
     * body, and userid is added to the query only when userId is non-null.
     */
    fun registerUserWithOrgId(
        authorization: String,
        mapId: String,
        apId: String,
        deviceId: String,
        userId: String? = null,
        userDetails: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/user/register"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            put("deviceid", deviceId)
            userId?.let { put("userid", it) }
        }
        builder.queryParams(params)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
        }
        builder.headers(headers)
        builder.body(userDetails)
        return builder.build()
    }

    /**
     * Registers a user on a fixed path without platform or appType. It also sends the mam value as
     * a header, which is the only difference in headers from registerUserWithOrgId.
     */
    fun registerUser(authorization: String,
                     mapId: String,
                     apId: String,
                     mam: String,
                     deviceId: String,
                     userId: String? = null,
                     userDetails: String,
                     frameworkId: String,
                     appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/api/apptics/v1/user/registerstatus"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            put("deviceid", deviceId)
            userId?.let { put("userid", it) }
        }
        builder.queryParams(params)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            put("mam", mam)
        }
        builder.headers(headers)
        builder.body(userDetails)
        return builder.build()
    }

    /**
     * Adds or updates a device. The uuid travels as a header, while the device status and
     * anonymous flag go in the query. When deviceId is null the deviceid key is simply missing.
     */
    fun registerOrUpdateDevice(
        authorization: String,
        mapId: String,
        apId: String,
        uuid: String,
        anonReq: Boolean = true,
        deviceStatus: String,
        deviceId: String? = null,
        deviceInfo: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/device/add"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            // The boolean is turned into text by its template, so the default anonReq of true
            // sends "true" and false sends "false".
            put("isanonrequired", "$anonReq")
            put("devicestatus", deviceStatus)
            deviceId?.let { put("deviceid", it) }
        }
        builder.queryParams(params)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            put("uuid", uuid)
        }
        builder.headers(headers)
        builder.body(deviceInfo)
        return builder.build()
    }

    /**
     * Updates the record of an anonymous device. anonDeviceId is required and goes in the query;
     * the device info is the body.
     */
    fun updateAnonymousDevice(
        authorization: String,
        mapId: String,
        apId: String,
        anonDeviceId: String,
        deviceInfo: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/anondevice/update"
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            put("anondeviceid", anonDeviceId)
        }
        builder.queryParams(params)
        builder.body(deviceInfo)
        return builder.build()
    }

    /**
     * Requests a bearer token. Only the app version and framework ids go in the query, and the
     * bearerTokenRequest string is posted as the body.
     */
    fun getBearerToken(
        authorization: String,
        mapId: String,
        uuid: String,
        bearerTokenRequest: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/app/bearertoken"
        val builder = AppticsRequest.Builder(methodUrl)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
        }
        builder.queryParams(params)
        val headers = HashMap<String, String>().apply {
            put("mapid", authorization)
            put("apid", mapId)
            put("uuid", uuid)
        }
        builder.headers(headers)
        builder.body(bearerTokenRequest)
        return builder.build()
    }

    /**
     * Uploads one exception under the /hsdk prefix, with exceptionId as the last path segment. The
     * upload is also tagged with the uniqueIdentifier query value and carries the same optional
     * ids and retry counters as the engagement uploads.
     */
    fun sendExceptions(
        isDebug: Boolean = false,
        exceptionId: String,
        authorization: String,
        mapId: String,
        apId: String,
        contentType: String = "application/gzip",
        uniqueIdentifier: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        customerGroupId: String? = null,
        userId: String? = null,
        deviceDetails: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String,
        initialAttemptCount: Int? = null,
        firstAttemptTime: Long? = null,
        lastAttemptTime: Long? = null): AppticsRequest {
        // exceptionId is placed into the path as it is, with no encoding. For example, platform
        // "android", appType "app", exceptionId "42" and isDebug true give
        // "/hsdk/v1/android/app/debug/exception/42".
        val path = if (isDebug) "/hsdk/v1/$platform/$appType/debug/exception/$exceptionId" else "/hsdk/v1/$platform/$appType/exception/$exceptionId"
        val methodUrl = path
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            put("Content-Encoding", contentType)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            // identifier is always set, before any optional key, because uniqueIdentifier is a
            // required argument.
            put("identifier", uniqueIdentifier)
            deviceId?.let { put("deviceid", it) }
            anonDeviceId?.let { put("anondeviceid", it) }
            customerGroupId?.let { put("customergroupid", it) }
            userId?.let { put("userid", it) }
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            initialAttemptCount?.let { put("attempt", "$it") }
            firstAttemptTime?.let { put("firstattempttime", "$it") }
            lastAttemptTime?.let { put("lst", "$it") }

            // As with engagements, the debug device name is read from Apptics while the request is
            // built, and only for debug requests.
            if (isDebug) {
                val debugDeviceName = Apptics.debugDeviceName
                debugDeviceName?.let { put("devicename", it) }
            }
        }
        builder.queryParams(params)
        builder.body(deviceDetails)
        return builder.build()
    }

    /**
     * Uploads a JavaScript exception to a fixed reactnative/add path. Unlike sendExceptions, it
     * takes no platform, appType, app version, framework id or retry counters.
     */
    fun sendJsExceptions(
        authorization: String,
        mapId: String,
        apId: String,
        contentType: String = "application/gzip",
        isFatal: Boolean,
        uniqueIdentifier: String,
        deviceId: String? = null,
        anonDeviceId: String? = null,
        customerGroupId: String? = null,
        userId: String? = null,
        deviceDetails: String,
    ): AppticsRequest {
        val path = "/sdk/api/apptics/v1/reactnative/add"
        val methodUrl = path
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            put("Content-Encoding", contentType)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            // The isFatal flag is sent as the text "true" or "false" through its string template.
            put("isfatal", "$isFatal")
            put("identifier", uniqueIdentifier)
            deviceId?.let { put("deviceid", it) }
            anonDeviceId?.let { put("anondeviceid", it) }
            customerGroupId?.let { put("customergroupid", it) }
            userId?.let { put("userid", it) }
        }
        builder.queryParams(params)
        builder.body(deviceDetails)
        return builder.build()
    }

    /**
     * Uploads a batch of log messages as the body. isDebug changes only the path; this method adds
     * no devicename and no retry counters, even in debug mode.
     */
    fun sendBatchedLogs(
        isDebug: Boolean = false,
        authorization: String,
        mapId: String,
        apId: String,
        contentType: String = "application/gzip",
        deviceId: String? = null,
        anonDeviceId: String? = null,
        customerGroupId: String? = null,
        userId: String? = null,
        messages: String,
        platform: String,
        appType: String,
        frameworkId: String,
        appVersionId: String
    ): AppticsRequest {
        // For example, platform "android", appType "app" and isDebug true give
        // "/sdk/v1/android/app/debug/log/add".
        val path = if (isDebug) "/sdk/v1/$platform/$appType/debug/log/add" else "/sdk/v1/$platform/$appType/log/add"
        val methodUrl = path
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            put("Content-Encoding", contentType)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            deviceId?.let { put("deviceid", it) }
            anonDeviceId?.let { put("anondeviceid", it) }
            customerGroupId?.let { put("customergroupid", it) }
            userId?.let { put("userid", it) }
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
        }
        builder.queryParams(params)
        builder.body(messages)
        return builder.build()
    }

    /**
     * Submits feedback with no body at all: the feedback text travels in the feedinfo query
     * parameter. The guestMam header is added only when it is non-null.
     */
    fun addFeedback(authorization: String,
                    mapId: String,
                    apId: String,
                    guestMam: String? = null,
                    contentType: String = "application/gzip",
                    deviceId: String? = null,
                    anonDeviceId: String? = null,
                    customerGroupId: String? = null,
                    userId: String? = null,
                    feedbackDetails: String,
                    platform: String,
                    appType: String,
                    frameworkId: String,
                    appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/feedback/add"
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
            guestMam?.let { put("guestmam", guestMam) }
            put("Content-Encoding", contentType)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            // The one-argument URLEncoder.encode uses the platform default charset and form
            // encoding, so "a b&c" becomes "a+b%26c" before it is put into the map.
            put("feedinfo", URLEncoder.encode(feedbackDetails))
            deviceId?.let { put("deviceid", it) }
            anonDeviceId?.let { put("anondeviceid", it) }
            customerGroupId?.let { put("customergroupid", it) }
            userId?.let { put("userid", it) }
        }
        builder.queryParams(params)

        return builder.build()
    }

    /**
     * Attaches a file to a feedback entry. It sends multipart form data, not a string body, and
     * the entry is picked by the feedid query value.
     */
    fun addAttachment(authorization: String,
                      mapId: String,
                      apId: String,
                      feedId: Long,
                      platform: String,
                      appType: String,
                      multipartFormData: AppticsRequest.AppticsMultiPartFormData,
                      frameworkId: String,
                      appVersionId: String): AppticsRequest {
        val methodUrl = "/sdk/v1/$platform/$appType/feedback/addattachment"
        val builder = AppticsRequest.Builder(methodUrl)
        val headers = HashMap<String, String>().apply {
            put("Authorization", authorization)
            put("mapid", mapId)
            put("apid", apId)
        }
        builder.headers(headers)
        val params = HashMap<String, String>().apply {
            put("appversionid", appVersionId)
            put("frameworkid", frameworkId)
            // The Long feed id is turned into decimal text, so a feedId of 1024 is sent as "1024".
            put("feedid", "$feedId")
        }
        builder.queryParams(params)
        // multipart is the only content set on this builder; body is never called here.
        builder.multipart(multipartFormData)
        return builder.build()
    }
}

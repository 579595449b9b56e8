/*
 * Parses the server's JSON reply text into a success flag, a StatusCodes value and a data object.
 * The constructor decides everything from the "result" field. "success" takes the "data" object,
 * and "failure" maps the "error_code" string onto a status. Null text, unparsable text or any
 * other result ends as UNKNOWN_FAILURE. The companion factories build a response without text and
 * then overwrite the flag and status, which is how the network layer reports unreachable hosts and
 * other exceptions.
 */
package com.zoho.apptics.core.network

import org.json.JSONObject

class AppticsResponse(private val rawResponse: String? = null) {
    /**
     * Every branch of init, including the catch, overwrites this value, so a constructed object
     * never keeps NONE.
     */
    var statusCode = StatusCodes.NONE
    /**
     * Stays an empty object unless a success reply carries a "data" object; failures leave it
     * empty.
     */
    var dataJson: JSONObject = JSONObject()
    var isSuccess = false

    init {
        try {
            if (rawResponse == null) {
                this.isSuccess = false
                statusCode = StatusCodes.UNKNOWN_FAILURE
            } else {
                // Non-JSON text, such as an HTML error page, throws JSONException here, and the
                // catch turns that into UNKNOWN_FAILURE.
                val json = JSONObject(rawResponse)

                if (json.optString("result") == "success") {
                    this.isSuccess = true
                    statusCode = StatusCodes.SUCCESS
                    dataJson = json.optJSONObject("data") ?: JSONObject()
                } else if (json.optString("result") == "failure") {
                    this.isSuccess = false
                    // Example: {"result":"failure","error_code":"INVALID_TOKEN"} gives
                    // REFRESH_TOKEN_EXPIRED. A missing error_code reads as "" and falls through to
                    // UNKNOWN_FAILURE.
                    statusCode = when (json.optString("error_code")) {
                        "INVALID_DATA" -> StatusCodes.INVALID_DATA
                        "INVALID_UUID" -> StatusCodes.INVALID_UUID
                        "INVALID_TOKEN" -> StatusCodes.REFRESH_TOKEN_EXPIRED
                        "URL_ROLLING_THROTTLES_LIMIT_EXCEEDED" -> StatusCodes.URL_THROTTLING_ERROR
                        "INVALID_ATTEMPT" -> StatusCodes.INVALID_ATTEMPT
                        "SESSION_TOKEN_EXPIRED" -> StatusCodes.SESSION_TOKEN_EXPIRED
                        else -> StatusCodes.UNKNOWN_FAILURE
                    }
                } else {
                    this.isSuccess = false
                    statusCode = StatusCodes.UNKNOWN_FAILURE
                }
            }
        } catch (ex: Exception) {
            this.isSuccess = false
            statusCode = StatusCodes.UNKNOWN_FAILURE
        }
    }

    companion object {
        /**
         * rawResponse is null, so init first sets UNKNOWN_FAILURE; apply then overwrites both
         * fields.
         */
        fun dummySuccessResponse(): AppticsResponse = AppticsResponse().apply {
            this.isSuccess = true
            this.statusCode = StatusCodes.SUCCESS
        }

        fun unknownHostResponse(): AppticsResponse = AppticsResponse().apply {
            this.isSuccess = false
            this.statusCode = StatusCodes.UNKNOWN_HOST
        }

        fun apiFailureResponse(): AppticsResponse = AppticsResponse().apply {
            this.isSuccess = false
            this.statusCode = StatusCodes.UNKNOWN_FAILURE
        }
    }

    enum class StatusCodes {
        NONE,
        SUCCESS,
        UNKNOWN_HOST,
        UNKNOWN_FAILURE,
        URL_THROTTLING_ERROR,
        SESSION_TOKEN_EXPIRED,
        REFRESH_TOKEN_EXPIRED,
        INVALID_UUID,
        INVALID_DATA,
        INVALID_ATTEMPT
    }
}

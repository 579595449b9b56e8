/*
 * Gson model for session details: nullable session_key, session_token and type strings, kept from
 * shrinking by @Keep.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SessionDetails {
    @SerializedName("session_key")
    @Expose
    var sessionKey: String? = null

    @SerializedName("session_token")
    @Expose
    var sessionToken: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null
}

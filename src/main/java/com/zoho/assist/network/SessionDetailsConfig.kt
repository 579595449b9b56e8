/*
 * Holds the same three nullable fields as SessionDetails (session_key, session_token, type),
 * mapped by Gson in a separate class kept by @Keep.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SessionDetailsConfig {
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

/*
 * Reply to a session-config request; Gson fills error or representation from the matching JSON
 * keys, and each stays null when its key is missing.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SessionConfigResponse {
    @SerializedName("error")
    @Expose
    var error: ConfigError? = null

    @SerializedName("representation")
    @Expose
    var representation: Representation? = null

    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null
}

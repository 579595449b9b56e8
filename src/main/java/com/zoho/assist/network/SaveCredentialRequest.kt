/*
 * Body sent to save a credential; Gson writes null properties only if serializeNulls is enabled.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SaveCredentialRequest {
    @SerializedName("domain_name")
    @Expose
    var domainName: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    /**
     * Sent as username, while the replies use user_name.
     */
    @SerializedName("username")
    @Expose
    var username: String? = null
}

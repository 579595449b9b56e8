/*
 * Gson envelope whose representation key holds a list of Credential items, plus a resource type
 * string; each is null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CredentialsResponse {

    @Expose
    @SerializedName("representation")
    var representation: List<Credential>? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

/*
 * Gson envelope whose representation key holds a list of Domain entries, plus a resource type
 * string; each is null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class DomainsResponse {
    @Expose
    @SerializedName("representation")
    var representation: List<Domain>? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

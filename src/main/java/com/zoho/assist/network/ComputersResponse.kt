/*
 * Gson envelope whose representation key carries the list of Computer entries, plus a resource
 * type string; either stays null when its key is absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ComputersResponse {
    @Expose
    @SerializedName("representation")
    var representation: List<Computer>? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

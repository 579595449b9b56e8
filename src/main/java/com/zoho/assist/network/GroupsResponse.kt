/*
 * Gson envelope whose representation key holds a list of Group entries, plus a resource type
 * string; each is null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class GroupsResponse {
    @Expose
    @SerializedName("representation")
    var representation: List<Group>? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

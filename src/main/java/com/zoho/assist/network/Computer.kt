/*
 * Gson model for one computer entry, read as an item of the list inside ComputersResponse; every
 * field is a nullable String, so any key missing from the JSON stays null.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Computer {
    @Expose
    @SerializedName("domain")
    var domain: String? = null

    @Expose
    @SerializedName("group")
    var group: String? = null

    @Expose
    @SerializedName("group_id")
    var groupId: String? = null

    @Expose
    @SerializedName("ip_address")
    var ipAddress: String? = null

    @Expose
    @SerializedName("platform")
    var platform: String? = null

    @Expose
    @SerializedName("resource_id")
    var resourceId: String? = null

    @Expose
    @SerializedName("resource_name")
    var resourceName: String? = null
}

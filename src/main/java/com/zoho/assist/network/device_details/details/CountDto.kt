/*
 * Gson model holding count, online and offline figures as strings, which callers must parse
 * themselves.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountDto(
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("online")
    var online: String? = null,
    @SerializedName("offline")
    var offline: String? = null,
    @SerializedName("last_accessed_time")
    var resourceType: String? = null
)

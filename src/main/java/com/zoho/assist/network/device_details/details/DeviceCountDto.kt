/*
 * Pairs a CountDto read from the "representation" key with a "resource_type" string.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceCountDto(
    @SerializedName("representation")
    var representation: CountDto? = null,
    @SerializedName("resource_type")
    var resourceType: String? = null
)

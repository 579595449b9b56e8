/*
 * Gson model pairing a device representation with its resource_type string; JSON keys that are
 * absent leave the fields null.
 */
package com.zoho.assist.network.device_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class URSDevicesDto(
    @SerializedName("representation")
    var representation: DeviceRepresentationDto? = null,
    @SerializedName("resource_type")
    var resourceType: String? = null
)

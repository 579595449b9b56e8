/*
 * Pairs a DeviceDetailRepresentationDto with a "resource_type" string; SerializedName binds the
 * renamed property to "representation".
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDetailDto(
    @SerializedName("representation")
    var deviceDetailRepresentation: DeviceDetailRepresentationDto? = null,
    @SerializedName("resource_type")
    var resourceType: String? = null
)

/*
 * Gson-mapped envelope for a device note: the note sits under representation, alongside a resource
 * type and an optional error.
 */
package com.zoho.assist.network.device_notes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class URSDeviceNotesDto(
    @SerializedName("representation") var representation: DeviceNotesDto? = null,
    @SerializedName("resource_type") var resourceType: String? = null,
    @SerializedName("error") var error: ErrorDto? = null,
)

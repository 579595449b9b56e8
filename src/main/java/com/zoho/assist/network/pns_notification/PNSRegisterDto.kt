/*
 * Holds a Gson-mapped body pairing a representation with a resource type; missing JSON keys leave
 * fields null.
 */
package com.zoho.assist.network.pns_notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PNSRegisterDto(
    @SerializedName("representation")
    var pnsRegisterRepresentation: PNSRegisterRepresentationDto? = null,

    @SerializedName("resource_type")
    var resourceType: String? = null
)

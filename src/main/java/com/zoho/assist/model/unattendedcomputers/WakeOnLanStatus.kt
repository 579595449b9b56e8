/*
 * Wraps the wake-on-LAN settings and resource type from JSON; the wrapper starts with an empty
 * settings object rather than null.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.SerializedName

data class WakeOnLanStatus(
    @SerializedName("representation")
    var representation: com.zoho.assist.model.unattendedcomputers.WakeOnLanRepresentation? = com.zoho.assist.model.unattendedcomputers.WakeOnLanRepresentation(),
    @SerializedName("resource_type")
    var resourceType: String? = null
)

/*
 * Maps a JSON object holding a nested representation and a resource_type string.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The snake_case key resource_type is bound to the property resourceType.
 */
data class PowerOn (
    @Expose @SerializedName("representation") var representation: PowerOnRepresentation? = null,
    @Expose @SerializedName("resource_type") var resourceType: String? = null
)

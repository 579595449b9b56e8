/*
 * Outer wrapper of the reply: the payload sits under representation, next to a resource_type
 * string.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionPropsRepresentationDto(
    @SerializedName("representation") val representation: SessionPropsResponseDto? = null,
    @SerializedName("resource_type") val resourceType: String? = null
)

/*
 * Envelope pairing a resource type string with the parsed user detail representation.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when omitted.
 */
@Keep
data class UserDetailResponseDto(
    @Expose @SerializedName("resource_type") var resourceType: String? = null,
    @Expose @SerializedName("representation") var representation: UserDetailRepDto? = null
)

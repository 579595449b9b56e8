/*
 * Top-level user search response read by Gson; matched users sit under representation.users, and
 * any absent key stays null.
 */
package com.zoho.assist.network.user_search

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserSearchResponseDto(
    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null,
    @SerializedName("representation")
    @Expose
    var representation: UserSearchRepresentationDto? = null
)

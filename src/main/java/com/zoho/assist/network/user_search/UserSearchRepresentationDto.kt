/*
 * Wraps the list of matched users found under a search response's representation object; a missing
 * users key leaves null.
 */
package com.zoho.assist.network.user_search

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserSearchRepresentationDto(
    @SerializedName("users")
    @Expose
    var users: List<UserSearchUserDto>? = null
)

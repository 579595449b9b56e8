/*
 * One matched user in search results; zuid is a nullable Long, so an absent or null zuid yields
 * null, not zero.
 */
package com.zoho.assist.network.user_search

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class UserSearchUserDto(
    @SerializedName("zuid")
    @Expose
    var zuid: Long? = null,
    @SerializedName("email")
    @Expose
    var email: String? = null,
    @SerializedName("display_name")
    @Expose
    var displayName: String? = null
)

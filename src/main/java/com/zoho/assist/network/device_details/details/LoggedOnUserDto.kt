/*
 * Maps the JSON keys user_id and username onto two nullable strings, each defaulting to null.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoggedOnUserDto(
    @SerializedName("user_id")
    var userId: String? = null,

    @SerializedName("username")
    var userName: String? = null
)

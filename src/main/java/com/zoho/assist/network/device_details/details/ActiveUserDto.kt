/*
 * Gson model for a username and its login and logoff times, kept as raw strings with no date
 * parsing.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ActiveUserDto(
    @SerializedName("username")
    var activeUsername: String? = null,
    @SerializedName("login_time")
    var logInTime: String? = null,
    @SerializedName("logoff_time")
    var logOffTime: String? = null,
)

/*
 * Gson-mapped error with a code and a message, both nullable strings defaulting to null.
 */
package com.zoho.assist.network.device_notes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorDto(
    @SerializedName("code") var code: String? = null,
    @SerializedName("message") var message: String? = null,
)

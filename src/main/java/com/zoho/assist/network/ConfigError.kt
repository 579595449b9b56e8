/*
 * Gson model for a config error with a nullable integer code, message and parameter_name, kept
 * from shrinking by @Keep.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ConfigError {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("parameter_name")
    @Expose
    var parameterName: String? = null
}

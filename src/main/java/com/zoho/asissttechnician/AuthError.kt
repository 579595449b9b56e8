/*
 * A Gson model whose code and message stay null when the JSON omits them.
 */
package com.zoho.asissttechnician

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The error part of an AuthResponse.
 */
class AuthError {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}

/*
 * Gson payload read inside EncryptCredentialResponse, carrying a user name, password and public
 * key as nullable strings mapped from snake_case JSON keys.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class EncryptCredentialRepresentation {
    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("public_key")
    var publicKey: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null
}

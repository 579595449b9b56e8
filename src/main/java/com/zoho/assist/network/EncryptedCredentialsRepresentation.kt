/*
 * Gson payload read inside EncryptedCredentialsResponse, using the same password, public_key and
 * user_name keys as EncryptCredentialRepresentation; absent keys stay null.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class EncryptedCredentialsRepresentation {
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

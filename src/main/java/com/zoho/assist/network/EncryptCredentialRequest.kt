/*
 * Gson request body holding key, password and user_name; under default Gson settings a field left
 * null is omitted from the written JSON.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class EncryptCredentialRequest {
    @Expose
    @SerializedName("key")
    var key: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null
}

/*
 * Gson envelope holding one EncryptedCredentialsRepresentation under representation, with no
 * resource type field.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class EncryptedCredentialsResponse {
    @Expose
    @SerializedName("representation")
    var representation: EncryptedCredentialsRepresentation? = null
}

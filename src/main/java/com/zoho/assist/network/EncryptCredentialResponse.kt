/*
 * Gson envelope wrapping one EncryptCredentialRepresentation under representation, plus a resource
 * type string; both stay null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class EncryptCredentialResponse {
    @Expose
    @SerializedName("representation")
    var representation: EncryptCredentialRepresentation? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

/*
 * Gson envelope wrapping one CredentialManagerRepresentation under the representation key, plus a
 * resource type string; both stay null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CredentialManagerResponse {
    @Expose
    @SerializedName("representation")
    var representation: CredentialManagerRepresentation? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
}

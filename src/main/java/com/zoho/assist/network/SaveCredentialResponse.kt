/*
 * Wraps a save-credential reply: Gson fills a list of entries from representation and a string
 * from resource_type.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SaveCredentialResponse {
    @SerializedName("representation")
    @Expose
    var representation: List<SaveCredentialRepresentation>? = null

    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null
}

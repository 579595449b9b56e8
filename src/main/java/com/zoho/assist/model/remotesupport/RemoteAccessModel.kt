/*
 * Gson-mapped envelope that pairs a resource_type string with a URSSessionRepresentation payload;
 * both stay null when the key is absent.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteAccessModel(
    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null,
    @Expose
    @SerializedName("representation")
    var representation: URSSessionRepresentation? = null
)

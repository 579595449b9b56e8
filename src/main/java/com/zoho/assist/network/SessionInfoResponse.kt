/*
 * Reply carrying session info: Gson maps representation and resource_type, leaving either null
 * when the JSON lacks that key.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SessionInfoResponse {
    @SerializedName("representation")
    @Expose
    var representation: SIRepresentation? = null

    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null
}

/*
 * Gson model for the top level of an auth reply; each field stays null when its JSON key is absent
 * or null.
 */
package com.zoho.asissttechnician

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse {
    @SerializedName("error")
    @Expose
    var error: AuthError? = null

    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null

    @SerializedName("representation")
    @Expose
    var representation: AuthRepresentation? = null
}

/*
 * Holds session details that Gson maps from snake_case JSON keys, such as customer_url into
 * customerUrl.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null.
 */
data class SessionRepresentation (
    @field:Expose @field:SerializedName("customer_url") var customerUrl: String? = null,
    @field:Expose @field:SerializedName("technician_url") var technicianUrl: String? = null,
    @field:Expose @field:SerializedName("session_id") var sessionId: String? = null,
    @field:Expose @field:SerializedName("authkey") var authKey: String? = null,
    @field:Expose @field:SerializedName("authtype") var authType: String? = null
)

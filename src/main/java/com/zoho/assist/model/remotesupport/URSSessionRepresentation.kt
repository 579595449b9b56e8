/*
 * Gson model of a session that accepts auth values under two spellings each, auth_key or authkey
 * and auth_type or authtype, kept in separate fields.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isUserPresent is non-null and defaults to false, so it stays false when the JSON omits it.
 */
data class URSSessionRepresentation(
    @field:Expose @field:SerializedName("session_key") var sessionId: String? = null,
    @field:Expose @field:SerializedName("auth_key") var authKey_: String? = null,
    @field:Expose @field:SerializedName("authkey") var authKey: String? = null,
    @field:Expose @field:SerializedName("auth_type") var authType_: String? = null,
    @field:Expose @field:SerializedName("authtype") var authType: String? = null,
    @field:Expose @field:SerializedName("is_user_present") var isUserPresent: Boolean = false)

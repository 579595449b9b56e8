/*
 * Carries a scheduled session's numeric key and its auth key and type, mapped by Gson from key,
 * authkey and authtype.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StartScheduledSessionRepresentation(
    @field:Expose @field:SerializedName("key") var key: Long? = null,
    @field:Expose @field:SerializedName("authkey") var authKey: String? = null,
    @field:Expose @field:SerializedName("authtype") var authtype: String? = null)

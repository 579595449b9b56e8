/*
 * Holds the reply to starting a session: the session id plus separate customer and technician
 * URLs, each null when the server omits it.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class StartSessionResponse(
    @Expose @SerializedName("customer_url") var customer_url : String? = null,
    @Expose @SerializedName("technician_url") var technician_url : String? = null,
    @Expose @SerializedName("session_id") var session_id : String? = null
) : BaseModel

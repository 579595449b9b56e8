/*
 * Wraps a session list reply: representation carries the sessions and resourceType the JSON type
 * tag, both null when their keys are missing.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SessionList(
    @Expose @SerializedName("representation") var representation: ListOfSessions? = null,
    @Expose @SerializedName("resource_type") var resourceType: String? = null
) : BaseModel

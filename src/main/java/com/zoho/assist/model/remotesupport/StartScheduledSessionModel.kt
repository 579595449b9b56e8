/*
 * Wraps a scheduled-session start payload: a resource_type string plus a nested representation
 * that Gson parses with its own field mappings.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StartScheduledSessionModel(
    @field:Expose @field:SerializedName("resource_type") var resourceType: String? = null,
    @field:Expose @field:SerializedName("representation") var representation: StartScheduledSessionRepresentation? = null)

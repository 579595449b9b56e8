/*
 * Maps agent properties: optional rebranding details plus a configurations map whose values stay
 * untyped Any.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentPropsDto(
    @SerializedName("agent_rebranding_details")
    val agentRebrandingDetails: AgentRebrandingDetailsDto?=null,
    @SerializedName("configurations")
    val configurations: Map<String, Any>?=null
)

/*
 * Holds the rebranding flag and a checksum map with untyped values; an absent key leaves its field
 * null.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentRebrandingDetailsDto(
    @SerializedName("is_agent_rebranding_available")
    val isAgentRebrandingAvailable: Boolean?=null,
    @SerializedName("checksum_json")
    val checksumJson: Map<String, Any>?=null
)

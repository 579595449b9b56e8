/*
 * Gathers the sections found inside representation. Each known section is read into its own DTO,
 * and any section that is absent stays null.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * configurations has no fixed schema, so Gson fills this Map<String, Any> with its default types:
 * numbers arrive as Double and nested objects as maps.
 */
@Keep
data class SessionPropsResponseDto(
    @SerializedName("session_props") val sessionProps: SessionPropsDto? = null,
    @SerializedName("agent_rebranding_details") val agentRebrandingDetails: AgentRebrandingDetailsDto? = null,
    @SerializedName("viewer_props") val viewerPropsDto: ViewerPropsDto? = null,
    @SerializedName("recording_props") val recordingPropsDto: RecordingPropsDto? = null,
    @SerializedName("agent_props") val agentPropsDto: AgentPropsDto? = null,
    @SerializedName("configurations") val configurations: Map<String, Any>? = null
)

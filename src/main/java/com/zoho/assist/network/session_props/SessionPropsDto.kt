/*
 * Holds the session_props part of a session-properties reply. Each JSON key maps to a nullable
 * field, with numbers kept as raw Int or Long codes.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionPropsDto(
    @SerializedName("recording_type") val recordingType: Int? = null,
    @SerializedName("record_status") val recordingStatus: Int? = null,
    @SerializedName("on_demand_session_recording_status") val onDemandSessionRecordingStatus: Int? = null,
    @SerializedName("colour_quality") val colorQuality: Int? = null,
    @SerializedName("is_alternate_gateway_enabled") val isAlternateGatewayEnabled: Boolean? = null,
    @SerializedName("storage_stats") val storageState: StorageStateDto? = null,
    @SerializedName("expiry_time") val expiryTime: Long? = null,
    @SerializedName("sys_id") val sysID: Long? = null
)

/*
 * Mirrors recording settings as nullable Gson fields, keeping type, status and quality as raw
 * integer codes.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The storage_stats key fills storageState and colour_quality fills colorQuality, so these Kotlin
 * names differ from their JSON keys.
 */
@Keep
data class RecordingPropsDto(
    @SerializedName("recording_type")
    val recordingType: Int? = null,
    @SerializedName("recording_status")
    val recordingStatus: Int? = null,
    @SerializedName("on_demand_session_recording_status")
    val onDemandSessionRecordingStatus: Int? = null,
    @SerializedName("colour_quality")
    val colorQuality: Int? = null,
    @SerializedName("is_alternate_gateway_enabled")
    val isAlternateGatewayEnabled: Boolean? = null,
    @SerializedName("storage_stats")
    val storageState: StorageStateDto? = null
)

/*
 * Carries a device summary parsed by Gson: count, online, offline and last access time all arrive
 * as strings, plus a computers list. Unlike its neighbours, it is not Parcelable.
 */
package com.zoho.assist.network.device_details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class DeviceRepresentationDto (
    @SerializedName("count")
    var count: String ? = null,
    @SerializedName("online")
    var online: String ? = null,
    @SerializedName("offline")
    var offline: String ? = null,
    @SerializedName("last_accessed_time")
    var lastAccessedTime: String ? = null,
    @SerializedName("computers")
    var computers: List<ComputerDto> ? = null

): BaseModel

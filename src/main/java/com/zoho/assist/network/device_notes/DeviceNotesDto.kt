/*
 * Gson-mapped device note: the note text with its resource and department ids, each nullable and
 * defaulting to null.
 */
package com.zoho.assist.network.device_notes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeviceNotesDto(
    @SerializedName("resource_id") var resourceId: String? = null,
    @SerializedName("note") var note: String? = null,
    @SerializedName("department_id") var departmentId: String? = null,
)

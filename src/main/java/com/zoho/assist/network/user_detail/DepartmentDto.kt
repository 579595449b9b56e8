/*
 * Maps one department entry of the user detail JSON through Gson.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only departmentId has no default; the names and the system-generated flag stay null when their
 * keys are absent.
 */
@Keep
data class DepartmentDto(
    @Expose @SerializedName("department_id") var departmentId: String,
    @Expose @SerializedName("department_name") var departmentName: String? = null,
    @Expose @SerializedName("display_name") var displayName: String? = null,
    @Expose @SerializedName("is_system_generated") var isSystemGenerated: Boolean? = null
)

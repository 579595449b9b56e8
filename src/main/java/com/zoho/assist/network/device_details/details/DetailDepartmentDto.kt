/*
 * Gson model for a department's id, name and nickname; every field defaults to null, so a
 * no-argument constructor exists.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DetailDepartmentDto(
    @SerializedName("department_id")
    var departmentId: String? = null,
    @SerializedName("department_name")
    var departmentName: String? = null,
    @SerializedName("nickname")
    var nickName: String? = null
)

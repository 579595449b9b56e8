/*
 * Describes one entry of a device's groups list, parsed by Gson from the JSON keys named in
 * @SerializedName; absent keys leave null.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceGroupDto(
    @SerializedName("group_name")
    var groupName: String? = null,
    @SerializedName("urs_group_id")
    var groupId: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("computer_count")
    var computerCount: Int? = null
)

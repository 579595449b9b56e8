/*
 * Holds one device's detail record as Gson parses it from JSON, with nested objects for its info,
 * platform, manufacturer, network, department, groups and users. Each property is filled from the
 * JSON key named in its @SerializedName, not from its Kotlin name, so changing those strings
 * breaks parsing.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DeviceDetailRepresentationDto(
    @SerializedName("urs_key")
    var ursKey: String? = null,
    @SerializedName("display_name")
    var displayName: String? = null,
    @SerializedName("favourite")
    var favourite: Boolean? = null,
    @SerializedName("device_info")
    var deviceInfo: DetailDeviceInfoDto? = null,
    @SerializedName("platform_details")
    var platformDetails: DetailPlatformDetailsDto? = null,
    @SerializedName("manufacturer_details")
    var manufacturerDetails: MachineDetailDto? = null,
    @SerializedName("groups")
    var groups: List<DeviceGroupDto>? = null,
    @SerializedName("department")
    var department: DetailDepartmentDto? = null,
    @SerializedName("credentials")
    var credentials: List<Any?>? = null,
    @SerializedName("network_details")
    var netWorkDetail: NetworkDto? = null,
    @SerializedName("logged_on_users")
    var logOnUsers: List<LoggedOnUserDto>? = null,
    @SerializedName("active_users")
    var activeUsers: List<ActiveUserDto>? = null,
    @SerializedName("last_accessed_time")
    var lastAccessedTime: String? = null,
    @SerializedName("last_accessed_by")
    var lastAccessedBy: String? = null,
    @SerializedName("added_by_mail_id")
    var addedMailId: String? = null,
    @SerializedName("added_time")
    var addedTime: String? = null,
    @SerializedName("updated_time")
    var updatedTime: String? = null,
    @SerializedName("agent_updated_time")
    var agentUpdatedTime: String? = null
)

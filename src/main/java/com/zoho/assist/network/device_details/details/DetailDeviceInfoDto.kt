/*
 * Holds a device's identity, agent and network fields parsed from JSON by Gson. Each property is a
 * nullable String that defaults to null, so a key that is absent or null leaves that property
 * null.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming these fields, which Gson finds by reflection; SerializedName
 * maps each snake_case key.
 */
@Keep
data class DetailDeviceInfoDto (
    @SerializedName("computer_id")
    var computerId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("installation_status")
    var installationStatus: String? = null,
    @SerializedName("device_name")
    var deviceName: String? = null,
    @SerializedName("device_status")
    var deviceStatus: String? = null,
    @SerializedName("agent_version")
    var agentVersion: String? = null,
    @SerializedName("last_connected_sys_id")
    var lastConnectedSysId: String? = null,
    @SerializedName("private_ip_address")
    var privateIPAddress: String? = null,
    @SerializedName("public_ip_address")
    var publicIPAddress: String? = null,
    @SerializedName("status")
    var status: String? = null
)

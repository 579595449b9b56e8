/*
 * Describes one network record for a computer, mapping snake_case JSON keys to nullable string
 * properties that all default to null.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every value, including is_desktop, is held as text, so callers have to parse it themselves.
 */
@Keep
data class NetworkDto(
    @SerializedName("computer_id")
    var computerID: String?=null,

    @SerializedName("mac_address")
    var macAddress: String?=null,

    @SerializedName("ip_address")
    var ipAddress: String?=null,

    @SerializedName("subnet_mask")
    var subnetMask: String?=null,

    @SerializedName("default_gateway")
    var defaultGW: String?=null,

    @SerializedName("dhcp_server")
    var dchpServer: String?=null,

    @SerializedName("is_desktop")
    var isDesktop: String?=null
)

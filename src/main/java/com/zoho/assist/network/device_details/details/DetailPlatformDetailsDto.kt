/*
 * Holds a device's operating system and hardware identifiers as nullable Strings that Gson fills
 * from JSON.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call.
 */
@Keep
data class DetailPlatformDetailsDto (
    @SerializedName("os_platform")
    var osPlatform: String? = null,
    @SerializedName("os_name")
    var osName: String? = null,
    @SerializedName("os_version")
    var osVersion: String? = null,
    @SerializedName("service_pack")
    var servicePack: String? = null,
    @SerializedName("mac_address")
    var macAddress: String? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null
)

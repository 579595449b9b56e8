/*
 * Carries a machine's manufacturer and product names read from JSON; both are nullable and default
 * to null.
 */
package com.zoho.assist.network.device_details.details

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MachineDetailDto(
    @SerializedName("manufacturer_name")
    var manufacturerName: String?=null,
    @SerializedName("product_name")
    var productName: String?=null
)

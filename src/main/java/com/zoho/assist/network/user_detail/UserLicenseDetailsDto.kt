/*
 * Holds one license's details as Gson reads them from snake_case JSON keys; UserLicenseDto nests
 * two of these, one for remote support and one for remote access.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * which leaves these defaults in place for keys the JSON omits.
 */
@Keep
data class UserLicenseDetailsDto(
    @SerializedName("edition")
    @Expose
    var edition: String? = null,
    @SerializedName("count")
    @Expose
    var count: Long = 0,
    @SerializedName("tech_count")
    @Expose
    var techCount: Int? = 0,
    @SerializedName("is_tech_available")
    @Expose
    var isTechAvailable: Boolean? = false,
    @SerializedName("free_tech_count")
    @Expose
    var freeTechCount: Int? = 0,
    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Boolean = false,
    @SerializedName("is_groups_assigned")
    @Expose
    var isGroupsAssigned: Boolean? = null,
    @SerializedName("features")
    @Expose
    var features: List<String>? = null
)

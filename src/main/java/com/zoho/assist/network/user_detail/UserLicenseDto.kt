/*
 * Top-level license record read by Gson: plan type, mobile flag, days left and record status, plus
 * separate UserLicenseDetailsDto entries for remote support and remote access.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing this class, so Gson's reflection still finds
 * these fields by name.
 */
@Keep
data class UserLicenseDto(
    @SerializedName("license_type")
    @Expose
    var licenseType: String? = null,
    @SerializedName("is_mobile_plan")
    @Expose
    var isMobilePlan: Boolean? = false,
    @SerializedName("days_left")
    @Expose
    var daysLeft: Int? = null,
    @SerializedName("remote_support_license")
    @Expose
    var remoteSupportLicense: UserLicenseDetailsDto? = null,
    @SerializedName("remote_access_license")
    @Expose
    var remoteAccessLicense: UserLicenseDetailsDto? = null,
    @SerializedName("record_status")
    @Expose
    var recordStatus: Long? = null,
)

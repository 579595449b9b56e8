/*
 * Describes a user's licence, with separate UserLicenseDetails for remote support and remote
 * access, so each can be present or absent on its own.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isMobilePlan defaults to false rather than null, so an absent key reads as false, while daysLeft
 * and recordStatus stay null.
 */
data class UserLicense(
    @Expose
    @SerializedName("license_type")
    var licenseType: String? = null,

    @Expose
    @SerializedName("is_mobile_plan")
    var isMobilePlan: Boolean? = false,

    @Expose
    @SerializedName("days_left")
    var daysLeft: Int? = null,

    @Expose
    @SerializedName("remote_support_license")
    var remoteSupportLicense: UserLicenseDetails? = null,

    @Expose
    @SerializedName("remote_access_license")
    var remoteAccessLicense: UserLicenseDetails? = null,

    @Expose
    @SerializedName("record_status")
    var recordStatus: Long? = null

)

/*
 * Gson-mapped license record: each property is read from the snake_case JSON key named in its
 * SerializedName, and Expose marks it for Gson instances that only handle annotated fields. The
 * two license sections nest LicenseDetails objects, beside permissions and client properties.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; isMobilePlan starts
 * false, all others null.
 */
@Keep
data class License(@Expose @SerializedName("license_type") var licenseType: String? = null,
        @Expose @SerializedName("is_mobile_plan") var isMobilePlan: Boolean? = false,
        @Expose @SerializedName("days_left") var daysLeft: Int? = null,
        @Expose @SerializedName("remote_support_license") var remoteSupportLicense: com.zoho.asissttechnician.model.LicenseDetails? = null,
        @Expose @SerializedName("remote_access_license") var remoteAccessLicense: com.zoho.asissttechnician.model.LicenseDetails? = null,
        @Expose @SerializedName("record_status") var recordStatus: Long? = null,
        @Expose @SerializedName("permissions") var permissions: com.zoho.asissttechnician.model.LicensePermissions? = null,
        @Expose @SerializedName("client_properties") var clientProperties: com.zoho.asissttechnician.model.ClientProperties? = null)

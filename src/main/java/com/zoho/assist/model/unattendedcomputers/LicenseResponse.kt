/*
 * Holds a license summary read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation. Every value, counts and yes/no flags included, is kept as a nullable
 * String. A key missing from the JSON therefore stays null, and callers must parse any numbers or
 * flags themselves.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use before filling fields. Expose includes each field both ways when Gson honours that
 * annotation.
 */
data class LicenseResponse (
    @Expose @SerializedName("billingCycleInt") var billingCycleInt: String? = null,
    @Expose @SerializedName("expiryDate") var expiryDate: String? = null,
    @Expose @SerializedName("licenseType") var licenseType: String? = null,
    @Expose @SerializedName("remoteSupportEdition") var remoteSupportEdition: String? = null,
    @Expose @SerializedName("remoteAccessEdition") var remoteAccessEdition: String? = null,
    @Expose @SerializedName("lensSupportEdition") var lensSupportEdition: String? = null,
    @Expose @SerializedName("availablePhoneCredits") var availablePhoneCredits: String? = null,
    @Expose @SerializedName("unattendedCount") var unattendedCount: String? = null,
    @Expose @SerializedName("techniciansCount") var techniciansCount: String? = null,
    @Expose @SerializedName("sessionsCount") var sessionsCount: String? = null,
    @Expose @SerializedName("additionalStorageInGB") var additionalStorageInGB: String? = null,
    @Expose @SerializedName("ursWidgetCode") var ursWidgetCode: String? = null,
    @Expose @SerializedName("isUserInOldURSPricing") var isUserInOldURSPricing: String? = null,
    @Expose @SerializedName("isEnterpriseSupportAddon") var isEnterpriseSupportAddon: String? = null,
    @Expose @SerializedName("storeType") var storeType: String? = null,
    @Expose @SerializedName("isMobilePlan") var isMobilePlan: String? = null
) : BaseModel

/*
 * Holds the current in-app subscription and license state that Gson decodes from a JSON response,
 * with one nullable property per JSON key and the two nested licenses kept as LicenseResponse
 * values. Gson fills the properties by their serialized names, and toString renders them all as
 * text.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class CurrentIAPSubscriptionResponseRepresentation(
    @Expose
    @SerializedName("assistLicense")
    var assistLicense: LicenseResponse? = null,

    @Expose
    @SerializedName("lensLicense")
    var lensLicense: LicenseResponse? = null,

    @Expose
    @SerializedName("isPermissionAvailable")
    var isPermissionAvailable: Boolean? = null,

    @Expose
    @SerializedName("isZohoOneUser")
    var isZohoOneUser: Boolean? = null,

    @Expose
    @SerializedName("isMobileSubscription")
    var isMobileSubscription: Boolean? = null,

    @Expose
    @SerializedName("additionalStorageInGB")
    var additionalStorageInGB: Long? = null,

    @Expose
    @SerializedName("availablePhoneCredits")
    var availablePhoneCredits: Long? = null,

    @Expose
    @SerializedName("isUserInOldURSPricing")
    var isUserInOldURSPricing: Boolean? = null,

    @Expose
    @SerializedName("lensSupportEdition")
    var lensSupportEdition: String? = null,

    @Expose
    @SerializedName("licenseType")
    var licenseType: String? = null,

    @Expose
    @SerializedName("remoteAccessEdition")
    var remoteAccessEdition: String? = null,

    @Expose
    @SerializedName("remoteSupportEdition")
    var remoteSupportEdition: String? = null,

    @Expose
    @SerializedName("sessionsCount")
    var sessionsCount: Long? = null,

    @Expose
    @SerializedName("techniciansCount")
    var techniciansCount: Long? = null,

    @Expose
    @SerializedName("unattendedCount")
    var unattendedCount: Long? = null,

    @Expose
    @SerializedName("ursWidgetCode")
    var ursWidgetCode: String? = null,

    @Expose
    @SerializedName("billingCycleInt")
    var billingCycleInt: String? = null,

    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null
) : BaseModel {

    // Lists all eighteen properties in declaration order as name=value pairs. A null property
    // prints as null, and both license objects print through their own toString. A newly added
    // property must also be added here, or it will be missing from the text.
    override fun toString(): String {
        return "CurrentIAPSubscriptionResponseRepresentation(" +
                "assistLicense=$assistLicense, " +
                "lensLicense=$lensLicense, " +
                "isPermissionAvailable=$isPermissionAvailable, " +
                "isZohoOneUser=$isZohoOneUser, " +
                "isMobileSubscription=$isMobileSubscription, " +
                "additionalStorageInGB=$additionalStorageInGB, " +
                "availablePhoneCredits=$availablePhoneCredits, " +
                "isUserInOldURSPricing=$isUserInOldURSPricing, " +
                "lensSupportEdition=$lensSupportEdition, " +
                "licenseType=$licenseType, " +
                "remoteAccessEdition=$remoteAccessEdition, " +
                "remoteSupportEdition=$remoteSupportEdition, " +
                "sessionsCount=$sessionsCount, " +
                "techniciansCount=$techniciansCount, " +
                "unattendedCount=$unattendedCount, " +
                "ursWidgetCode=$ursWidgetCode, " +
                "billingCycleInt=$billingCycleInt, " +
                "expiryDate=$expiryDate" +
                ")"
    }

}

package com.zoho.assist.utils

import com.zoho.assist.model.users.OrgDetails
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.model.users.UserLicense
import com.zoho.assist.model.users.UserLicenseDetails
import com.zoho.assist.model.users.UserRole

/**
 * Reads the licence, role and organisation parts of the signed-in user's details. Every reader
 * returns null when the details or the part are missing.
 */
object LicenseUtil {

    @JvmStatic
    fun getLicense(userDetails: UserDetails?): UserLicense? = userDetails?.representation?.license

    @JvmStatic
    fun getRemoteSupportLicense(userDetails: UserDetails?): UserLicenseDetails? =
        getLicense(userDetails)?.remoteSupportLicense

    @JvmStatic
    fun getRemoteAccessLicense(userDetails: UserDetails?): UserLicenseDetails? =
        getLicense(userDetails)?.remoteAccessLicense

    @JvmStatic
    fun getUserRole(userDetails: UserDetails?): UserRole? = userDetails?.representation?.userRole

    @JvmStatic
    fun getOrgDetails(userDetails: UserDetails?): OrgDetails? = userDetails?.representation?.orgDetails

    /** True when the licence lists [feature] among its features. */
    @JvmStatic
    fun hasFeature(licenseDetails: UserLicenseDetails, feature: String): Boolean =
        licenseDetails.features?.contains(feature) == true
}

/*
 * Holds licence type, days left and record status, plus separate remote support and remote access
 * licence details.
 */
package com.zoho.assist.ui.compose.landing.domain.model

class UserLicenseModel (
    var licenseType:String?=null,
    var daysLeft : Int?=null,
    var remoteSupportLicense:UserLicenseDetailsModel?=null,
    var remoteAccessLicense : UserLicenseDetailsModel?=null,
    var recordStatus : Long?=null
)

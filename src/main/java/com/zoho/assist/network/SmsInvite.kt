/*
 * Two SMS-invite settings read by Gson; nullable Booleans let a missing key stay null, distinct
 * from an explicit false.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SmsInvite {
    @SerializedName("is_consent")
    @Expose
    var isConsent: Boolean? = null

    @SerializedName("is_privacy_setting_enabled")
    @Expose
    var isPrivacySettingEnabled: Boolean? = null
}

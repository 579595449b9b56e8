/*
 * Describes viewer options that Gson reads from snake_case JSON keys, including a nested SMS
 * invite block.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent keys stay null.
 */
@Keep
data class ViewerPropsDto(
    @SerializedName("sms_invite") val smsInvite: SMSInviteDto? = null,
    @SerializedName("can_update_privacy_settings") val canUpdatePrivacySettings: Boolean? = null,
    @SerializedName("is_multi_monitor_pop_out_as_tabs_enabled") val isMultiMonitorPopOutAsTabsEnabled: Boolean? = null,
)

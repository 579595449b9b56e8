/*
 * Holds SMS invite consent and disabled flags; a missing key yields null, not false.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SMSInviteDto(
    @SerializedName("is_consent_given")
    val isConsentGiven: Boolean? = null,
    @SerializedName("is_disabled")
    val isDisabled: Boolean? = null
)

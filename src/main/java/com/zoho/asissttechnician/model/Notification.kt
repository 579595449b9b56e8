/*
 * Carries one feature notification as read by Gson: a nullable feature id, plus a name, message
 * and enabled flag with defaults.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Notification(@SerializedName("feature_id") val featureId: String?,
                        @SerializedName("name") val name: String = "",
                        @SerializedName("message") val message: String = "",
                        @SerializedName("enabled") val enabled: Boolean = false
)

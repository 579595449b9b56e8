/*
 * Describes one plan entry as Gson reads it from JSON, keyed by the @SerializedName names. Unlike
 * the current-plan model, it carries platform instead of source. Every field is nullable and
 * defaults to null.
 */
package com.zoho.assist.model.unattendedcomputers

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IAPMobileSubscriptionPlanDetails(
        @Expose
        @SerializedName("displayName")
        var displayName: String? = null,
        @Expose
        @SerializedName("planCode")
        var planCode: String? = null,
        @Expose
        @SerializedName("platform")
        var platform: String? = null,
        @Expose
        @SerializedName("iosplanCode")
        var iosplanCode: String? = null

): BaseModel, Parcelable

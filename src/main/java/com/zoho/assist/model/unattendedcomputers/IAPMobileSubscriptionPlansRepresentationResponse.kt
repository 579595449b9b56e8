/*
 * Groups a result string, the current plan and the supported plans read from JSON. @Parcelize
 * writes the nested plan and each list entry through their own Parcelable code. A missing key
 * stays null, which differs from an empty list.
 */
package com.zoho.assist.model.unattendedcomputers

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IAPMobileSubscriptionPlansRepresentationResponse(
        @Expose
        @SerializedName("result")
        var result: String? = null,
        @Expose
        @SerializedName("currentPlan")
        var currentPlan: IAPMobileSubscriptionCurrentPlan? = null,
        @Expose
        @SerializedName("supportedPlans")
        var supportedPlans: ArrayList<IAPMobileSubscriptionPlanDetails>? = null

): BaseModel, Parcelable

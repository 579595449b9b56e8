/*
 * Holds one subscription plan that Gson reads from JSON. Each field is matched by its
 * @SerializedName key and stays null when that key is absent. @Parcelize lets an instance be
 * passed between Android components.
 */
package com.zoho.assist.model.unattendedcomputers

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IAPMobileSubscriptionCurrentPlan(
        @Expose
        @SerializedName("displayName")
        var displayName: String? = null,
        @Expose
        @SerializedName("source")
        var source: String? = null,
        @Expose
        @SerializedName("planCode")
        var planCode: String? = null,
        @Expose
        @SerializedName("iosplanCode")
        var iosplanCode: String? = null

): BaseModel, Parcelable

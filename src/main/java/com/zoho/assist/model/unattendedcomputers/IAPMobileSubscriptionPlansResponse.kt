package com.zoho.assist.model.unattendedcomputers

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

/**
 * This class holds the IAP mobile subscription plans response data
 */
@Parcelize
data class IAPMobileSubscriptionPlansResponse(
    @field:SerializedName("representation")
    @field:Expose
    var representation: IAPMobileSubscriptionPlansRepresentation? = null,
    @field:SerializedName("resource_type")
    @field:Expose
    var resourceType: String? = null
) : BaseModel, Parcelable

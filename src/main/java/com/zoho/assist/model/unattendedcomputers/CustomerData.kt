package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * The buyer's side of an in-app purchase, sent with SubscriptionData in IAPSubscription: the
 * same JSON fields as the current app's CustomerData dto.
 */
data class CustomerData(
    @SerializedName("buyerZuid") @Expose var buyerZuid: String,
    @SerializedName("plancode") @Expose var plancode: String,
    @SerializedName("country") @Expose var country: String,
    @SerializedName("address") @Expose var address: String,
    @SerializedName("companyName") @Expose var companyName: String,
    @SerializedName("serviceId") @Expose var serviceId: String,
    @SerializedName("customId") @Expose var customId: String,
    @SerializedName("customerName") @Expose var customerName: String?
) : BaseModel

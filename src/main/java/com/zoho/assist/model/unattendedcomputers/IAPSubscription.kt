/*
 * Pairs customer data with subscription data in one Gson model, under the keys customerData and
 * subscriptionData.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Both properties are non-null with no defaults, yet Gson can leave them null when a key is
 * missing.
 */
data class IAPSubscription(
    @field:SerializedName("customerData")
    @field:Expose
    var customerData: CustomerData,
    @field:SerializedName("subscriptionData")
    @field:Expose
    var subscriptionData: SubscriptionData
): BaseModel

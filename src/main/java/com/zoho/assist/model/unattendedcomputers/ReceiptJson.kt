/*
 * Mirrors a purchase receipt whose JSON keys match the property names one to one, and is nested
 * inside SubscriptionData under receiptJson.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * No property has a default value, so Gson fills the fields by reflection, and a key missing from
 * the JSON can leave a non-null type holding null.
 */
data class ReceiptJson(
    @SerializedName("orderId")
    @Expose
    var orderId: String,
    @SerializedName("packageName")
    @Expose
    var packageName: String,
    @SerializedName("productId")
    @Expose
    var productId: String,
    @SerializedName("purchaseTime")
    @Expose
    var purchaseTime: Long,
    @SerializedName("purchaseState")
    @Expose
    var purchaseState: Long,
    @SerializedName("developerPayload")
    @Expose
    var developerPayload: String,
    @SerializedName("purchaseToken")
    @Expose
    var purchaseToken: String,
    @SerializedName("autoRenewing")
    @Expose
    var autoRenewing: Boolean
) : BaseModel

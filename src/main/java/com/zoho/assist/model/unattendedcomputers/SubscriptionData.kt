/*
 * Pairs a provider string with a ReceiptJson so both serialize together under the provider and
 * receiptJson keys.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SubscriptionData(
    @SerializedName("provider")
    @Expose
    var provider: String,
    @SerializedName("receiptJson")
    @Expose
    var receiptJson: ReceiptJson
) : BaseModel

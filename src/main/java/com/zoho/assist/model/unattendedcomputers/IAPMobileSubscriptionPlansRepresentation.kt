/*
 * Holds the response_code and response JSON values as raw strings. The body is not parsed here, so
 * any nested content must be decoded by its caller.
 */
package com.zoho.assist.model.unattendedcomputers

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class IAPMobileSubscriptionPlansRepresentation(
        @Expose
        @SerializedName("response_code")
        var responseCode: String? = null,
        @Expose
        @SerializedName("response")
        var response: String? = null

): BaseModel, Parcelable

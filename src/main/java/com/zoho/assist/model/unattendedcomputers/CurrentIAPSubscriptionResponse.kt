/*
 * Wraps the payload under the JSON key representation as a BaseModel, and the field stays null
 * until it is set.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class CurrentIAPSubscriptionResponse(
    @SerializedName("representation")
    @Expose
    var representation : CurrentIAPSubscriptionResponseRepresentation? = null
) : BaseModel

/*
 * Holds an optional IAPResponseRepresentation from the JSON key "representation", so the result
 * string sits one level down.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class IAPSubscriptionResponse(
    @field:SerializedName("representation")
    @field:Expose
    var representation: IAPResponseRepresentation? = null
) : BaseModel

/*
 * Holds three optional strings that Gson maps to and from JSON under the keys named in each
 * SerializedName annotation.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * The JSON key "mobiletype" is all lower case, unlike the property mobileType.
 */
data class IAPPlansListRequestParam (
    @field:SerializedName("mobiletype")
    @field:Expose
    var mobileType:String? = null,
    @field:SerializedName("serviceId")
    @field:Expose
     var serviceId:String? = null,
    @field:SerializedName("customId")
    @field:Expose
    var customId:String? = null
): BaseModel

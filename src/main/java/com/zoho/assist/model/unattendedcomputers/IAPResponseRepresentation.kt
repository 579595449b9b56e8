/*
 * Wraps a single nullable result string, read from or written to the JSON key "result".
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class IAPResponseRepresentation (
    @field:SerializedName("result")
    @field:Expose
     var result:String ? = null): BaseModel

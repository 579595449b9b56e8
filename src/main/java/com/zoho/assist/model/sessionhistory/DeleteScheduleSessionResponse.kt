/*
 * Maps the JSON keys representation and resource_type onto nullable fields, so a missing key
 * leaves that field null; representation is parsed as Statue.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class DeleteScheduleSessionResponse constructor(
    @Expose
    @SerializedName("representation") var representation: Statue?=null,
    @Expose
    @SerializedName("resource_type") var resource_type : String? = null)  : BaseModel

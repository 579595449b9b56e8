/*
 * Holds the same two JSON keys as DeleteScheduleSessionResponse, but parses representation as
 * Status; both fields stay null when absent.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class DeleteSessionResponse constructor(
    @Expose@SerializedName("resource_type") var resource_type : String?=null,
    @Expose@SerializedName("representation") var representation: Status?=null) : BaseModel

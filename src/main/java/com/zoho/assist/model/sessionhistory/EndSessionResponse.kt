/*
 * Holds resource_type as text and representation as an EndStatus, so the reply's status flag is
 * read from that nested object.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class EndSessionResponse constructor(
    @Expose
    @SerializedName("resource_type") var resource_type: String? = null,
    @Expose@SerializedName("representation") var representation: EndStatus?=null)
    : BaseModel

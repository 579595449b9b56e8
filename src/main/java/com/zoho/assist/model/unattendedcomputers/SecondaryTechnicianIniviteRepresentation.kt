/*
 * Holds the url string from a secondary technician invite reply, nested as the representation of
 * SecondaryTechnicianInviteResponse.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SecondaryTechnicianIniviteRepresentation(
    @SerializedName("url")
    @Expose
    var url: String? = null
) : BaseModel

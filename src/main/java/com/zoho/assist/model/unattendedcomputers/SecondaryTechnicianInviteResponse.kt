/*
 * Wraps an invite reply: the representation object carries the url and resource_type is a plain
 * string, each staying null if the JSON omits it.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SecondaryTechnicianInviteResponse(
    @SerializedName("representation")
    @Expose
    var representation: SecondaryTechnicianIniviteRepresentation? = null,
    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null
) : BaseModel

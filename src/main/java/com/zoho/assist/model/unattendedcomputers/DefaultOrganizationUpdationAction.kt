package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Body that makes the organisation with this zsoid the user's default one.
 */
data class DefaultOrganizationUpdationAction(
    @SerializedName("zsoid")
    @Expose var zsoid: String
) : BaseModel

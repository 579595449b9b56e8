/*
 * Gson model holding a single name value, serialized under the "name" key.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class OrganizationCreationAction(
    @SerializedName("name")
    @Expose var name: String
) : BaseModel

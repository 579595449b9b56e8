package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Reply of the calls whose body the app does not read (department change, favourite, rename,
 * preferred group): only that it arrived counts.
 */
data class DummyResponse(
    @Expose @SerializedName("resource_type") var resourceType: String? = null
) : BaseModel

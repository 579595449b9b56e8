/*
 * Wraps a user payload: a resource_type string beside the representation object that carries the
 * user's fields.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Both fields stay null when their keys are missing.
 */
data class UserDetails(
    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null,

    @Expose
    @SerializedName("representation")
    var representation: Representation? = null
) : BaseModel

/*
 * Has the same envelope shape as RemoteAccessModel, but its payload maps to SessionRepresentation;
 * either field stays null if its key is missing.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteSupportModel(
    @Expose
    @SerializedName("resource_type")
    var resourseType: String? = null,
    @Expose
    @SerializedName("representation")
    var representation: SessionRepresentation? = null
)

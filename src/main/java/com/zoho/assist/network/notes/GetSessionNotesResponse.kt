/*
 * Gson-mapped reply with one SessionNote under representation and a resource type, both nullable,
 * and typed as a BaseModel.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class GetSessionNotesResponse(
    @SerializedName("representation")
    @Expose var representation: SessionNote? = null,
    @SerializedName("resource_type")
    @Expose var resourceType: String? = null
) : BaseModel

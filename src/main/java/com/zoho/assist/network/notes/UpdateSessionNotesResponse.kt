/*
 * Gson model for a session-note update reply, in which "representation" becomes a SessionNote.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class UpdateSessionNotesResponse(@Expose
                             @SerializedName("representation") var representation: SessionNote? = null,
                                       @Expose
                             @SerializedName("resource_type") var resourceType: String? = null,
                             @SerializedName("status") var status: String? = null): BaseModel

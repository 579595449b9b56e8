/*
 * Gson-mapped rephrase reply with the same shape as the chat completion reply, a ZiaRepresentation
 * plus resource type, but also typed as a BaseModel.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class RephraseSentenceResponse(
    @Expose
    @SerializedName("representation")
    val ziaRephraseRepresentation: ZiaRepresentation,
    @Expose
    @SerializedName("resource_type")
    val resource_type: String
) : BaseModel

/*
 * Gson model for a text completion reply. The JSON "representation" object becomes a
 * ZiaRepresentation, which wraps a ZiaRepMap under "map".
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class TextCompletionResponse(
    @Expose
    @SerializedName("representation")

    val ziaTCRepresentation: ZiaRepresentation,

    @Expose
    @SerializedName("resource_type")
    val resource_type: String

) : BaseModel

/*
 * Gson-mapped chat completion reply: a ZiaRepresentation under representation and a resource type,
 * both marked Expose for Gson.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ChatCompletionResponse(
    @Expose
    @SerializedName("representation")
    val ziaCCRepresentation: ZiaRepresentation,
    @Expose
    @SerializedName("resource_type")
    val resource_type: String
)

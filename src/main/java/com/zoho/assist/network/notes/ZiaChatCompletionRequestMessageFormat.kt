/*
 * One chat message for a completion request, which Gson writes as a "role" and "content" pair.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Gson omits null fields here unless it is built with serializeNulls.
 */
@Keep
data class ZiaChatCompletionRequestMessageFormat(@Expose @SerializedName("role") var role: String? = null,
                                                 @Expose @SerializedName("content") var content: String? = null): BaseModel

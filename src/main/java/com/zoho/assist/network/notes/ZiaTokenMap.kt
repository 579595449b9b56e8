package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**

 * dataclass on ZIA Token Map
 *
 */
@Keep
data class ZiaTokenMap(
    @Expose @SerializedName("completion_tokens") val completion_tokens: Int,
    @Expose @SerializedName("prompt_tokens") val prompt_tokens: Int,
    @Expose @SerializedName("total_tokens") val total_tokens: Int
)

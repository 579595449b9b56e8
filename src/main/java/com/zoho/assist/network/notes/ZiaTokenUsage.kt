/*
 * Gson fills this from a token usage reply, reading the "usage" JSON object into a ZiaTokenMap.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ZiaTokenUsage(
    @Expose
    @SerializedName("usage")
    val ziaTokenMap: ZiaTokenMap
)

/*
 * Gson model whose "my_array_list" becomes a list. Each item's "map" holds a ZiaDataMap with one
 * "data" string.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class ZiaDataClass(
    @Expose @SerializedName("my_array_list") val ziaDataMapArray: List<ZiaDataMapArray>
) : BaseModel

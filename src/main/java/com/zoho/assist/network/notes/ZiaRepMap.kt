package com.zoho.assist.network.notes

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * The "map" of a ZiaRepresentation: either an error text, or the generated text nested under
 * "data" (ZiaDataClass).
 */
@Keep
data class ZiaRepMap(
    @Expose @SerializedName("error") val error: String? = null,
    @Expose @SerializedName("data") val ziaDataClass: ZiaDataClass
) : BaseModel

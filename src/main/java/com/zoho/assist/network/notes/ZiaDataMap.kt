package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**

 * dataclass on ZIA data Map
 *
 */

@Keep
data class ZiaDataMap(
    @Expose @SerializedName("data") val data: String
) : BaseModel

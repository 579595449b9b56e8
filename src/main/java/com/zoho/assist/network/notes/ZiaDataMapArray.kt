/*
 * One "my_array_list" entry of ZiaDataClass, unwrapping its "map" object into a ZiaDataMap.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class ZiaDataMapArray(
    @Expose @SerializedName("map") val ziaDataMap: ZiaDataMap
):BaseModel

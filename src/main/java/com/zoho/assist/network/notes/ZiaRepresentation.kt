/*
 * Wraps the "map" object of a text completion's "representation" as a ZiaRepMap.
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class ZiaRepresentation(
    @Expose @SerializedName("map") val ziaRepMap: ZiaRepMap
):BaseModel

/*
 * The object held by ContactUs's nexturlRule field, with four string values that each default to
 * empty.
 */
package com.zoho.assist.model.settings

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class NexturlRule593867000000017009(
    @SerializedName("component") var component: String = "",
    @SerializedName("nexturl") var nexturl: String = "",
    @SerializedName("openin") var openin: String = "",
    @SerializedName("type") var type: String = ""
): BaseModel

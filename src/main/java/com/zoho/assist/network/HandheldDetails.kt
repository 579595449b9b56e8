/*
 * Gson model with one nullable Boolean read from is_open_ai_integrated, so a missing key gives
 * null rather than false.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class HandheldDetails {

    @Expose
    @SerializedName("is_open_ai_integrated")
    var isOpenAiInrtegrated: Boolean? = null
}

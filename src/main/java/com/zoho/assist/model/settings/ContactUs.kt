/*
 * Maps a JSON response whose keys all share one numeric suffix. Each @SerializedName gives the
 * exact key, which lets the property nexturlRule differ from its key.
 */
package com.zoho.assist.model.settings

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * info and nexturlRule have no defaults, so callers must pass both. Other fields default to empty
 * strings or null lists.
 */
data class ContactUs(
    @SerializedName("success593867000000017009") var success593867000000017009: String = "",
    @SerializedName("errors593867000000017009") var errors593867000000017009: List<ValidationError>? = null,
    @SerializedName("alert593867000000017009") var alert593867000000017009: List<Any>? = null,
    @SerializedName("generatedjs593867000000017009") var generatedjs593867000000017009: String = "",
    @SerializedName("info593867000000017009") var info593867000000017009: Info593867000000017009,
    @SerializedName("nexturl593867000000017009") var nexturl593867000000017009: String = "",
    @SerializedName("nexturl_rule593867000000017009") var nexturlRule593867000000017009: NexturlRule593867000000017009
): BaseModel

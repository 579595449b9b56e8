/*
 * Holds an optional list of Participants that Gson maps under the JSON key "participants", typed
 * as a BaseModel.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class NerdStats(

    @Expose
    @SerializedName("participants")
    val participants: List<Participants>? = null
) :
    BaseModel

/*
 * Holds three session tallies as nullable Longs; historyCount and favouritesCount are read from
 * differently named JSON keys, and a missing count stays null, not zero.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SessionHistoryCounts(
    @Expose @SerializedName("session_count") var sessionCount : Long? = null,
    @Expose @SerializedName("recent_session_count") var historyCount : Long? = null,
    @Expose @SerializedName("favourite_count") var favouritesCount : Long? = null
) : BaseModel

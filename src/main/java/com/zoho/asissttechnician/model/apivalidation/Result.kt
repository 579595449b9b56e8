/*
 * Gson wrapper whose only field holds the meeting object under the key meeting.
 */
package com.zoho.asissttechnician.model.apivalidation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("meeting")
    @Expose
    var meeting: Meeting? = null
)

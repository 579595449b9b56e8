/*
 * Gson model of the validation reply body, carrying an error object, a uri string and the result
 * that holds the meeting.
 */
package com.zoho.asissttechnician.model.apivalidation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response (
    @SerializedName("error")
    @Expose
    var error: Error? = null,

    @SerializedName("uri")
    @Expose
    var uri: String? = null,

    @SerializedName("result")
    @Expose
    var result: Result? = null
)

/*
 * Error body that Gson reads, with a code, a message and a status.
 */
package com.zoho.assist.network.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error {
    @SerializedName("code")
    @Expose
    var code: String = "4004"

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("status")
    @Expose
    var status: String = ""


    override fun toString(): String {
        return "Error{code='$code', message='$message', status='$status'}"
    }
}

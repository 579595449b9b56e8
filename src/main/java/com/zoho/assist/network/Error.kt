/*
 * Gson model for an error with nullable string code, message and status, where toString prints all
 * three quoted, e.g. Error{code='42', message='x', status='null'} when status is absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Error {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null

    override fun toString(): String {
        return "Error{" +
                "code='" + code + '\''.toString() +
                ", message='" + message + '\''.toString() +
                ", status='" + status + '\''.toString() +
                '}'.toString()
    }
}

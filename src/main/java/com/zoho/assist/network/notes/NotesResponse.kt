/*
 * Maps a notes API reply through Gson into either an error or a SessionNote, and can also record a
 * failure as a local Error.
 */
package com.zoho.assist.network.notes

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

class NotesResponse : BaseModel {
    @Expose
    @SerializedName("error")
    var error: Error? = null

    @Expose
    @SerializedName("representation")
    var representation: SessionNote? = null

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null

    /**
     * Replaces any earlier error. A null code leaves code unset, while a code of 404 is stored as
     * "404".
     */
    fun onError(code: Any?, serverMessage: String): Error {
        error = Error()
        code?.let { error?.code = it.toString() }
        error?.message = serverMessage
        error?.status = "Error"
        return error!!
    }
}

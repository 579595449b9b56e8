/*
 * Holds the ins_id and request_id strings nested inside the register body.
 */
package com.zoho.assist.network.pns_notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PNSRegisterRepresentationDto(
    @SerializedName("ins_id")
    var insId: String? = null,

    @SerializedName("request_id")
    var requestId: String? = null
){
    /**
     * Shows both ids, printing null for any missing one.
     */
    override fun toString(): String {
        return "PNSRegisterRepresentationDto(insId=$insId, requestId=$requestId)"
    }
}

/*
 * Maps one client's JSON record to fields by upper-case keys through Gson; absent keys keep the
 * null or false defaults.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ClientProperties(
    @SerializedName("CLIENT_ID")
    @Expose
    var clientId: String? = null,

    @SerializedName("VIEW_ONLY_ACCESS")
    @Expose
    var viewOnlyAccess: Boolean = false,

    @SerializedName("PRESENTER")
    @Expose
    var presenter: Boolean = false
)

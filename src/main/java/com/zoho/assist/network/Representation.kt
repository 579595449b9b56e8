/*
 * Gson payload grouping client, gateway, session and config details, each a nested object that
 * stays null when its key is absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Representation {

    @Expose
    @SerializedName("client_details")
    var clientDetails: ClientDetails? = null

    @Expose
    @SerializedName("gateway_details")
    var gatewayDetails: GatewayDetails? = null

    @Expose
    @SerializedName("session_details")
    var sessionDetails: SessionDetailsConfig? = null

    /**
     * The JSON key config_details fills the handheldDetails property, so this property's Kotlin
     * name differs from its wire name.
     */
    @Expose
    @SerializedName("config_details")
    var handheldDetails: HandheldDetails? = null
}

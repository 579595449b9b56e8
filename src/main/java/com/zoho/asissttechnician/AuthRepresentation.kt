/*
 * Gson model for the representation object of an auth reply, holding a gateway path and nested
 * initial parameters.
 */
package com.zoho.asissttechnician

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthRepresentation {
    @SerializedName("gateway_path")
    @Expose
    var gatewayPath: String? = null

    @SerializedName("init_params")
    @Expose
    var initParams: InitParams ?= null
}

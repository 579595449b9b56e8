/*
 * Gson model for the init_params object; auth_type is read as a JSON number, while the token and
 * client id are read as strings.
 */
package com.zoho.asissttechnician

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitParams {
    @SerializedName("auth_type")
    @Expose
    var authType: Int? = null

    @SerializedName("auth_token")
    @Expose
    var authToken: String? = null

    @SerializedName("client_id")
    @Expose
    var clientId: String? = null
}

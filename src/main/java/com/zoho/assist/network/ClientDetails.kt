/*
 * Gson model holding a client's id, role and token, each mapped from its snake_case JSON key by
 * @SerializedName and left null when that key is absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class ClientDetails {

    @Expose
    @SerializedName("client_id")
    var clientId: String? = null

    @Expose
    @SerializedName("client_role")
    var clientRole: String? = null

    @Expose
    @SerializedName("client_token")
    var clientToken: String? = null
}

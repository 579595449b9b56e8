/*
 * Gson model for gateway settings: lists of file transfer gateway and gateway server strings, a
 * group name and a web socket path, each null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class GatewayDetails {
    @Expose
    @SerializedName("file_transfer_gateways")
    var fileTransferGateways: List<String>? = null

    @Expose
    @SerializedName("gateway_servers")
    var gatewayServers: List<String>? = null

    @Expose
    @SerializedName("group")
    var group: String? = null

    @Expose
    @SerializedName("web_socket_path")
    var webSocketPath: String? = null
}

/*
 * Gson model of the meeting object in a validation reply, reached through ValidateResult, then
 * Response, then Result.
 */
package com.zoho.asissttechnician.model.apivalidation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, ports and flag-like values included, so callers must parse
 * numbers and compare flag text themselves, and any missing key leaves null. Hyphenated keys such
 * as is-valid, session-type and session-id are mapped through SerializedName because they cannot
 * be Kotlin property names.
 */
data class Meeting(
    @SerializedName("role")
    @Expose
    var role: String? = null,

    @SerializedName("gateway_server")
    @Expose
    var gatewayServer: String? = null,

    @SerializedName("web_server")
    @Expose
    var webServer: String? = null,

    @SerializedName("gateway_port")
    @Expose
    var gatewayPort: String? = null,

    @SerializedName("is-valid")
    @Expose
    var isValid: String? = null,

    @SerializedName("exe_version")
    @Expose
    var exeVersion: String? = null,

    @SerializedName("service_exe_version")
    @Expose
    var serviceExeVersion: String? = null,

    @SerializedName("web_server_port")
    @Expose
    var webServerPort: String? = null,

    @SerializedName("session-type")
    @Expose
    var sessionType: String? = null,

    @SerializedName("update_needed")
    @Expose
    var updateNeeded: String? = null,

    @SerializedName("version")
    @Expose
    var version: String? = null,

    @SerializedName("session-id")
    @Expose
    var sessionId: String? = null,

    @SerializedName("group")
    @Expose
    var group: String? = null
)

/*
 * Plain mutable holder of string and boolean values; every property starts null except liveSupport
 * and setRequestControl, and toString prints each property by name.
 */
package com.zoho.asissttechnician.model

class SuccessParams {
    var role: String? = null
    var clientId: String? = null
    var agentStatus: String? = null
    var licenseType: String? = null
    var topic: String? = null
    /**
     * Non-null Boolean, so it reads true until set false.
     */
    var liveSupport = true
    /**
     * Nullable, yet starts as "auto" rather than null.
     */
    var setRequestControl: String? = "auto"
    var docsAuthToken: String? = null
    var docsLogsFileId: String? = null
    var sessionNotesDigest: String? = null
    var features: String? = null
    /**
     * Nullable Boolean, so null stays distinct from false.
     */
    var isChromebook:Boolean? = null
    override fun toString(): String {
        return "SuccessParams(role=$role, clientId=$clientId, agentStatus=$agentStatus, licenseType=$licenseType, topic=$topic, liveSupport=$liveSupport, setRequestControl=$setRequestControl, docsAuthToken=$docsAuthToken, docsLogsFileId=$docsLogsFileId, sessionNotesDigest=$sessionNotesDigest, features=$features, isChromebook=$isChromebook), gatewayRegion=$gatewayRegion, gatewayCountryCode=$gatewayCountryCode, gatewayCountryName=$gatewayCountryName, remoteIP=$remoteIP, connectionNumber=$connectionNumber, chatSignalingServer=$chatSignalingServer, datacentreURL=$datacentreURL"
    }

    /**
     * Declared after toString but still printed by it, since the template reads properties at call
     * time.
     */
    var gatewayRegion: String? = null
    var gatewayCountryCode: String? = null
    var gatewayCountryName: String? = null
    var remoteIP: String? = null
    var connectionNumber: String? = null
    var chatSignalingServer: String? = null
    var datacentreURL: String? = null

}

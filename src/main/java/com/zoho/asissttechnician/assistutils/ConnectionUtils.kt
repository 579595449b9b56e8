/*
 * Mutable holder for the agent's identity and platform details, with every field null except
 * agentVersion, which starts as "1", and agentOS, which starts as LINUX.
 */
package com.zoho.asissttechnician.assistutils

import com.zoho.asissttechnician.model.ParticipantDetails

class ConnectionUtils{
    var agentName : String?=null
    var agentArch : String?=null
    var agentOSType : String?=null
    var agentVersion: String? = "1"
    var agentDeviceName : String?=null
    var agentEmail : String?=null
    var clientId : String?=null
    var agentId : String?=null
    var agentOS: ParticipantDetails.ParticipantOS = ParticipantDetails.ParticipantOS.LINUX
    var agentIsDebian: Boolean? = null
}

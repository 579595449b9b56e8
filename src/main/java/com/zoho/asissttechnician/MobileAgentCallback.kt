package com.zoho.asissttechnician

/** State reports of a mobile (Android/iOS) agent. */
interface MobileAgentCallback : AssistEvents {
    fun onMobileAgentProtocol(mobileAgentStatus: MobileAgentStatus)
}

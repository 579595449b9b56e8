package com.zoho.asissttechnician

/**
 * What a mobile agent reports about itself (MOBILE_AGENT messages): whether the user confirmed
 * control, whether control is supported, whether soft keys are needed.
 */
enum class MobileAgentProtocol {
    USER_CONF,
    CONTROL_STATUS,
    SOFT_KEYS_NEEDED
}

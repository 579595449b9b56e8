package com.zoho.assist.utils

import com.zoho.asissttechnician.util.logDebug as logDebugOf

/** logDebug(message, tag) for the legacy app's screens: hands to the technician SDK's helper. */
fun logDebug(message: Any?, logTag: String) = logDebugOf(message, logTag)

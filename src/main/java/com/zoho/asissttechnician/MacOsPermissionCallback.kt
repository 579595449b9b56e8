package com.zoho.asissttechnician

/** Whether the remote Mac's agent is trusted (accessibility) and allowed to capture the screen. */
interface MacOsPermissionCallback : AssistEvents {
    fun onAppTrustedAndCapturedStatusResponse(appTrusted: Boolean, appCaptured: Boolean)
}

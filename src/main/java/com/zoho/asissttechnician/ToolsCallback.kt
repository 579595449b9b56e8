package com.zoho.asissttechnician

/** The remote computer's answer to a tools option, passed on as received. */
interface ToolsCallback : AssistEvents {
    fun onResponse(response: String)
}

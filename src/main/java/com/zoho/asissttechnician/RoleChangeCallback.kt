package com.zoho.asissttechnician

/** The outcome of a role change, and a role change asked of this technician. */
interface RoleChangeCallback : AssistEvents {
    fun onRoleChangeResponse(success: Boolean)
    fun onRoleChangeRequest(success: Boolean)
}

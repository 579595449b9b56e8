/*
 * Required hooks for each outcome of a URS setup request; installation failure remarks arrive as a
 * string.
 */
package com.zoho.asissttechnician

interface SetupURSResponseStateCallback : AssistEvents {
    fun onSetupURSInstallationSuccess()
    fun onSetupURSInstallationFailed(remarksJSON: String)
    fun onSetupURSDenied()
    fun onSetupURSAccepted()
    fun onSetupURSAlreadyConfigured(technicianName: String)
}

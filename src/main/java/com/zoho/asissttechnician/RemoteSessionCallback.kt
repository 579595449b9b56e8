package com.zoho.asissttechnician

/** Answers of the remote computer to session actions (response code 1 means success). */
interface RemoteSessionCallback : AssistEvents {
    fun onImgAccessDeniedError()
    fun onClipboardFailure(reason: String)
    fun onDisableRemoteInput(responseCode: Int, response: String)
    fun onEnableRemoteInput(responseCode: Int, response: String)
    fun onBlankScreen(responseCode: Int, response: String)
    fun onUnBlankScreen(responseCode: Int, response: String)
    fun onInviteResponse(responseCode: Int, response: String)
}

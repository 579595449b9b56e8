/*
 * Required hooks for each way a session ends or fails; connect errors arrive as text.
 */
package com.zoho.asissttechnician

interface LeaveSessionCallback: AssistEvents {
    fun onDisconnected()
    fun onSessionExpired()
    fun onSessionExpireTimeLimitReached()
    fun onSessionTimeOut()
    fun onGatewaySessionTimeOut()
    fun onReconnectLaterReceived()
    fun onConnectError(exception: String)
}

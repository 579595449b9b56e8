package com.zoho.asissttechnician

/**
 * State of the session socket, as SessionCallback.onSocketConnectionStatusChange reports it.
 */
enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}

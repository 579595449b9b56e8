package com.neovisionaries.ws.client

/**
 * A websocket that is never connected and keeps, in order, the texts sent on it (in this package
 * for the library's own constructor).
 */
class RecordingWebSocket : WebSocket(WebSocketFactory(), false, null, "localhost", "/", null) {
    val sent = ArrayList<String>()

    override fun sendText(message: String): WebSocket {
        sent.add(message)
        return this
    }
}

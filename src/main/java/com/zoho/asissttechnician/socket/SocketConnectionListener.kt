/*
 * Bridges nv-websocket-client events into the shared AssistSocket object. On connect it sends the
 * init protocol built from AssistSocket's session fields and records an analytics event. Errors,
 * binary frames and text frames are passed straight to the matching AssistSocket handler, while
 * disconnects are only logged and recorded. The target URI is held in a Ref.ObjectRef, so the
 * value reported is whatever the holder contains when the connection completes.
 */
package com.zoho.asissttechnician.socket

import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketAdapter
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFrame
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.asissttechnician.assistutils.GenerateProtocols
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logInfo
import com.zoho.asissttechnician.util.logWarn
import com.zoho.asissttechnician.util.sendMessage
import kotlin.jvm.internal.Ref

class SocketConnectionListener(private val finalUri: Ref.ObjectRef<String>) :
    WebSocketAdapter() {

    override fun onConnected(websocket: WebSocket?, headers: MutableMap<String, MutableList<String>>?) {
        super.onConnected(websocket, headers)
        headers.logDebug("onConnected")
        // The init protocol is the first message sent on the new socket. clientId falls back to
        // "-1" when connectionUtils is null, and the log line below uses the same fallback, so the
        // two agree.
        AssistSocket.socket.sendMessage(
            GenerateProtocols.getInitProtocol(
                AssistSocket.sessionKey,
                AssistSocket.connectionUtils?.clientId ?: "-1",
                AssistSocket.user,
                AssistSocket.appVersionName,
                AssistSocket.appVersionCode,
                AssistSocket.internalIpAddress,
                AssistSocket.sessionGroup,
                AssistSocket.authKey,
                AssistSocket.authType
            )
        )
        (AssistSocket.connectionUtils?.clientId ?: "-1").logInfo("ClientId--->")

        val attributes: HashMap<String, Any?> = hashMapOf()
        // Epoch milliseconds stored as a decimal string rather than a number.
        attributes["timestamp"] = System.currentTimeMillis().toString()
        attributes["sessionKey"] = AssistSocket.sessionKey
        attributes["sessionGroup"] = AssistSocket.sessionGroup
        // Read at connect time, not at construction, so any reassignment of the shared ref before
        // the connection completes is what gets recorded.
        attributes["finalUri"] = finalUri.element

        AppticsEvents.addEvent("socket_connected-SessionDetails", attributes)
    }

    override fun onConnectError(websocket: WebSocket?, exception: WebSocketException?) {
        super.onConnectError(websocket, exception)
        AssistSocket.handleConnectError(exception)
    }
    override fun onBinaryMessage(websocket: WebSocket?, binary: ByteArray?) {
        super.onBinaryMessage(websocket, binary)
        AssistSocket.handleBinaryMessage(binary)
    }

    /**
     * Unlike the other overrides, this does not call into AssistSocket; it only logs and records
     * the session key with a timestamp.
     */
    override fun onDisconnected(websocket: WebSocket?, serverCloseFrame: WebSocketFrame?, clientCloseFrame: WebSocketFrame?, closedByServer: Boolean) {
        super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer)
        "called".logDebug("onDisconnected")

        val attributes: HashMap<String, Any?> = hashMapOf()
        attributes["timestamp"] = System.currentTimeMillis().toString()
        attributes["sessionKey"] = AssistSocket.sessionKey
        AppticsEvents.addEvent("socket_disconnected-SessionDetails", attributes)
    }

    override fun onTextMessage(websocket: WebSocket?, text: String?) {
        super.onTextMessage(websocket, text)
        // The text frame contents are logged at warn level before being handed off for handling.
        text.logWarn("onTextMessage")
        AssistSocket.handleTextMessage(text)
    }
}

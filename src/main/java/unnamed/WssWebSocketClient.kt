/*
 * Runs one streaming session over a gateway WebSocket. start builds a fresh coroutine scope, asks
 * webSocketManager for a new connection and wraps that connection in a SocketCommandProcessor,
 * whose queue then carries most outgoing commands. Incoming text goes through
 * handleProtocolMessage, which hands SUCCEEDED and DISCONNECTED blocks to whole-message parsers
 * and routes every other line by its first word through protocolRouter. handleBinaryFrame splits
 * binary frames between chat text, remote audio, image/video decoding and file transfer. The
 * resulting events pass through handleEvent, which updates the control, share and pause flags,
 * forwards peer signalling to eventSink and republishes each event on events, while shutdown
 * clears what start set up and cancels the session scope.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput

import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import com.zoho.assist.sdk.streaming.service.SessionChatReplyReceiver

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject
import unnamed.FwdMessageHandler as ClientProtocolHandler
import unnamed.KeyValueRegistry as ProtocolRouter
import unnamed.MouseEventType as MouseAction
import unnamed.RefreshTask as SessionOpenHandler
import unnamed.ScreenShareStarted as ShareStarted
import unnamed.ScreenShareStopped as ShareStopped
import unnamed.SessionMessageHandler as SucceededParser
import unnamed.FallbackHandler as DisconnectParser
import unnamed.ConnectedState as ConnectionConnected
import unnamed.ConnectingState as ConnectionConnecting
import unnamed.IdleState as ConnectionIdle
import unnamed.SessionConnectionState as ConnectionState
import unnamed.SocketStatus as ProtocolStatus
import unnamed.VideoCodecSupport as VideoCodecs
import unnamed.ViewModeChanged as ApprovalState
import unnamed.WssMessageHandler as ClientCallback
import unnamed.ConnectionMode as StreamMode
import unnamed.ClientPartFactory as ClientAction
import unnamed.StreamingProtocolHandler as FrameDecoder

/**
 * Client for a single streaming session over the gateway WebSocket.
 *
 * Sends the INIT handshake and the input/control commands, dispatches incoming
 * text and binary frames to the protocol handlers and publishes session events.
 */
class WssWebSocketClient(
    val context: Context,
    val webSocketManager: WebSocketManager,
    val inputHandler: KeyboardInputHandler,
    @JvmField val logger: Logger2,
    val eventSink: StreamingEventSink
) {
    /**
     * State and helpers shared by every client instance; shutdownAsync runs on ioScope, so it does
     * not depend on any one session's scope.
     */
    companion object {
        @JvmField
        @Volatile
        var lastSessionKey: String? = null

        /**
         * Accepts the key with or without quotes, followed by ':' or '=' and an optionally quoted
         * value, and captures that value in group 1. For example, "enable_peer_to_peer":"1"
         * captures 1, and enable_peer_to_peer = false captures false.
         */
        @JvmField
        val peerToPeerPattern = Regex("\"?enable_peer_to_peer\"?\\s*[:=]\\s*\"?(true|false|1|0)\"?")

        /**
         * The SupervisorJob keeps one failing child from cancelling the others. This class never
         * cancels this scope, so work launched here outlives any single sessionScope.
         */
        @JvmField
        val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /**
         * A null array gives an empty list, and entries that are not JSON objects are skipped
         * without error. Each ParticipantStats field is null when its key is absent or holds JSON
         * null. The fifteen values are passed by position, so their order must match the
         * ParticipantStats constructor.
         */
        @JvmStatic
        fun parseClientList(array: JSONArray?): List<ParticipantStats> {
            if (array == null) {
                return emptyList()
            }
            return buildList {
                val length = array.length()
                for (index in 0 until length) {
                    val item = array.optJSONObject(index)
                    if (item != null) {
                        add(
                            ParticipantStats(
                                optStringOrNull("CLIENT_NAME", item),
                                optStringOrNull("ROLE", item),
                                optStringOrNull("CLIENT_ID", item),
                                optStringOrNull("LAST_MINUTE_LATENCY", item),
                                optStringOrNull("LAST_MINUTE_DOWNLOAD_RATE", item),
                                optStringOrNull("LAST_MINUTE_UPLOAD_RATE", item),
                                optStringOrNull("OVERALL_LATENCY_MIN", item),
                                optStringOrNull("OVERALL_LATENCY_MAX", item),
                                optStringOrNull("OVERALL_LATENCY_AVG", item),
                                optStringOrNull("OVERALL_DOWNLOAD_RATE_MIN", item),
                                optStringOrNull("OVERALL_DOWNLOAD_RATE_AVG", item),
                                optStringOrNull("OVERALL_DOWNLOAD_RATE_MAX", item),
                                optStringOrNull("OVERALL_UPLOAD_RATE_MIN", item),
                                optStringOrNull("OVERALL_UPLOAD_RATE_AVG", item),
                                optStringOrNull("OVERALL_UPLOAD_RATE_MAX", item)
                            )
                        )
                    }
                }
            }
        }

        /**
         * Separates "missing or JSON null" (returns null) from a present value, which optString
         * renders as text, so a numeric 42 comes back as "42". Plain optString would give an empty
         * string for a missing key, which could not be told apart from a real empty value.
         */
        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject): String? {
            if (json.has(key) && !json.isNull(key)) {
                return json.optString(key)
            }
            return null
        }

        /**
         * Uses the same resolver that sendInit calls for the INTERNAL_IP line.
         */
        @JvmStatic
        fun getInternalIp(): String {
            return LocalIpResolver.resolve()
        }
    }

    /**
     * Created anew by each start and reused by redirectGateway. It is cancelled when the next
     * start has wired up its replacement, or at the end of shutdown. Null means no session has
     * been started, and redirectGateway then does nothing.
     */
    var sessionScope: CoroutineScope? = null
    /**
     * Set by start and cleared by shutdown. liveSession, redirectGateway and the chat notification
     * read it, and any of them treats null as "no session".
     */
    @JvmField
    var sessionParams: SessionConnectParams? = null
    /**
     * shutdown clears the frame decoder's pending image, pending video and queue only when this is
     * true. When it is false, shutdown leaves frameDecoderLazy unread.
     */
    var frameDecoderActive = false

    /**
     * One of the three conditions liveSession needs. A ShareEnded event or shutdown clears it, and
     * updateFlags can set it.
     */
    @Volatile
    var sessionLive = false

    /**
     * Cleared together with sessionLive on ShareEnded and on shutdown; updateFlags is the only
     * setter shown.
     */
    @Volatile
    var viewerReady = false

    /**
     * Set to true whenever a ScreenShareRequest event arrives, and cleared on ShareEnded and on
     * shutdown.
     */
    @Volatile
    var keyFrameNeeded = false

    /**
     * Holds the last ScreenShareRequest event seen by handleEvent. ShareEnded and shutdown reset
     * it to null.
     */
    @Volatile
    var shareRequest: ScreenShareRequest? = null

    /**
     * Updated only for share-start events that are not this client's own share, so it tracks the
     * remote side's session.
     */
    @Volatile
    var activeShare: ShareSession? = null

    /**
     * Stored by suspendScreenShare and consumed (reset to null) by resumeScreenShare.
     * resumeSuspendedShare uses it to restart a share after a reattach.
     */
    @Volatile
    var suspendedShareId: String? = null

    /**
     * Cleared when a share stops for this client or for everyone (no target id), and on shutdown.
     */
    @JvmField
    @Volatile
    var chatPending = false

    /**
     * Read by sendInit: when true, the codec list is advertised as matched; when false, an HEVC
     * mode also appends the AVC entry. consumeFlag reads it and resets it to false.
     */
    @Volatile
    var pendingFlag = false

    /**
     * Reset by StreamStarted, by an active StreamStatusEvent, by StreamStopped and by shutdown.
     */
    @Volatile
    var resolutionPending = false

    /**
     * Set only through parsePeerToPeerFlag and reported to eventSink by sendParticipantUpdate.
     */
    var peerToPeerEnabled = false
    /**
     * SessionPaused and SessionResumed flip this only when the value actually changes, so a
     * repeated pause or resume does not send a second participant update.
     */
    var paused = false

    /**
     * Assigned in start and replaced in redirectGateway. Calling a sender before the first start
     * throws UninitializedPropertyAccessException, except sendSignal, which checks isInitialized
     * first.
     */
    lateinit var cmdProcessor: SocketCommandProcessor

    /** [cmdProcessor] under the name the file-transfer sender reads it by. */
    val commandProcessor: SocketCommandProcessor get() = cmdProcessor

    /**
     * Together with controlGranted, this gates every input sender: key, mouse and scroll commands
     * are dropped only while viewOnly is true and controlGranted is false.
     */
    var viewOnly = false
    /**
     * Set when a RequestState event reports granted == true. It is cleared by ControlRevoked, by a
     * switch to view-only and by shutdown.
     */
    var controlGranted = false
    /**
     * Reset to 0 by shutdown.
     */
    @JvmField
    var retryCount = 0

    /**
     * Makes sure MONITOR_RESOLUTION_DETAILS is requested once per stream. StreamStarted asks only
     * while this is false, and shareMonitor sets it after asking itself. StreamStopped, start and
     * shutdown reset it.
     */
    @JvmField
    @Volatile
    var monitorRequested = false

    /** Takes each file permit (file ids, agent id) of the primary stream. */
    @JvmField
    @Volatile
    var frameCallback: ((LinkedList<*>, String?) -> Unit)? = null

    /** Takes each image tile of the primary stream. */
    @JvmField
    @Volatile
    var textCallback: ((TimedTile) -> Unit)? = null

    /** Takes each remote mouse action (left, top, height); not queued. */
    @JvmField
    @Volatile
    var mouseCallback: ((Int, Int, Int) -> Unit)? = null

    /**
     * Cleared by shutdown; nothing else in this class reads it.
     */
    @Volatile
    var recorder: FrameRecorder? = null

    /**
     * The replay of 1 gives a late collector the most recent event. The 64-slot extra buffer with
     * DROP_OLDEST means tryEmit never suspends or fails, and when collectors fall behind, the
     * oldest buffered events are discarded. start clears the replay cache so a new session does
     * not replay the previous session's last event.
     */
    val eventFlow = MutableSharedFlow<TransferEvent>(1, 64, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<TransferEvent> = eventFlow.asSharedFlow()
    /**
     * Starts as Idle. start and redirectGateway set it to Connecting, and liveSession returns a
     * session only while it is Connected.
     */
    val mutableConnectionState = MutableStateFlow<ConnectionState>(ConnectionIdle)
    val connectionState: StateFlow<ConnectionState> = mutableConnectionState

    /** The same flow under the name the socket callbacks set it by. */
    @JvmField
    val connectionStateFlow: MutableStateFlow<ConnectionState> = mutableConnectionState
    /**
     * Holds the participant map and this client's own id, which sendParticipantUpdate,
     * isViewerOrPrimary and several senders use. shutdown resets its fields in place instead of
     * replacing the object.
     */
    @JvmField
    val sessionState = SessionState()
    /**
     * Read only through remoteAudio(), which casts the value to RemoteAudioController.
     */
    val remoteAudioLazy = DeferredLazy(ClientAction(this, 5))
    /**
     * Maps a line's first word to its listener. registerProtocolHandlers fills it, and
     * handleProtocolMessage looks each line up in its table.
     */
    val protocolRouter = ProtocolRouter(0)
    /**
     * -1 until a monitor is chosen. The current value is appended to every mouse command.
     */
    @JvmField
    var activeMonitor = -1

    /**
     * Reset to -1 by shutdown together with activeMonitor.
     */
    @JvmField
    @Volatile
    var pendingMonitor = -1

    /**
     * Current zoom factor, starting from the same 1.0 held in defaultZoomScale.
     */
    @JvmField
    var zoomScale = 1.0f
    val defaultZoomScale = 1.0f
    /**
     * Buffers file permits (file ids, agent id) until frameCallback is set. It is guarded by its
     * own monitor, both in flushPendingFrames and in shutdown.
     */
    @JvmField
    val pendingPrimaryQueue = LinkedList<Pair<LinkedList<*>, String?>>()
    /**
     * Buffers image tiles until textCallback is set, guarded by its own monitor like
     * pendingPrimaryQueue.
     */
    @JvmField
    val pendingPrimaryFrames = LinkedList<TimedTile>()
    /**
     * Each parser below is read through value and cast to the type its caller expects
     * (SessionMessageHandler, FallbackHandler, FileListParser and so on), so a value of another
     * type fails the cast at that call.
     */
    val gatewayParserLazy = DeferredLazy(ClientAction(this, 12))
    val succeededParserLazy = DeferredLazy(ClientAction(this, 14))
    val attributeParserLazy = DeferredLazy(ClientAction(this, 17))
    val commandParserLazy = DeferredLazy(ClientAction(this, 18))
    val forwardParserLazy = DeferredLazy(ClientAction(this, 19))
    val controlParserLazy = DeferredLazy(ClientAction(this, 20))
    val actionParserLazy = DeferredLazy(ClientAction(this, 21))
    val disconnectParserLazy = DeferredLazy(ClientAction(this, 22))
    val frameDecoderLazy = DeferredLazy(ClientAction(this, 6))
    val fileTransferLazy = DeferredLazy(ClientAction(this, 7))

    /** The same parsers under the names the protocol listeners (FwdMessageHandler) read them by. */
    @JvmField val connectionStateHandler = gatewayParserLazy
    @JvmField val sessionMessageHandler = succeededParserLazy
    @JvmField val meetingMessageParser = attributeParserLazy
    @JvmField val chatMessageHandler = commandParserLazy
    @JvmField val fwdProtocolHandler = forwardParserLazy
    @JvmField val remoteControlHandler = controlParserLazy
    @JvmField val roleChangeHandler = actionParserLazy
    @JvmField val fallbackHandler = disconnectParserLazy
    @JvmField val fileListParser = fileTransferLazy
    @JvmField val streamingProtocolHandler = frameDecoderLazy

    /** One mouse-wheel detent in remote scroll units (the live-session screen's wheel handling). */
    @JvmField
    var scrollStep = 1f
    /**
     * Passed to eventSink.attach on every start.
     */
    val connectionCallbacks = DelegatingHolder(this)
    @JvmField
    val lock = Any()
    /**
     * Wrapped with Collections.synchronizedSet so that concurrent frame handlers can add to it. It
     * records the first word of each unhandled binary header and is capped at 20 entries, so each
     * distinct prefix is logged once and the log stays bounded.
     */
    val seenUnhandledFrames: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet<String>())

    /**
     * Reset by every sendInit: AWAITING when the current stream mode waits for a first frame,
     * otherwise IDLE.
     */
    @Volatile
    var firstFrameState = FirstFrameState.IDLE

    /**
     * A null argument leaves that flag unchanged, so callers can update any subset; for example,
     * updateFlags(ready = true) touches only viewerReady.
     */
    fun updateFlags(live: Boolean? = null, ready: Boolean? = null, needsKeyFrame: Boolean? = null) {
        if (live != null) {
            sessionLive = live
        }
        if (ready != null) {
            viewerReady = ready
        }
        if (needsKeyFrame != null) {
            keyFrameNeeded = needsKeyFrame
        }
    }

    /**
     * Builds the INIT handshake as newline-separated lines. The feature line comes from the stream
     * mode plus a remote audio entry, and a count header is prepended last. The payload goes
     * straight to the current session instead of through cmdProcessor, and nothing is sent when
     * there is no session.
     */
    fun sendInit(params: SessionConnectParams) {
        val deviceType = Build.MANUFACTURER + " " + Build.MODEL
        val internalIp = LocalIpResolver.resolve()
        // Snapshot of pendingFlag. When it is true, the codec list is sent as matched; when it is
        // false, an HEVC mode also gets the AVC entry appended.
        val allCodecs = pendingFlag
        val mode = StreamMode.current()
        // Called before the mode's MIME type is read, so the branches below work on a mode that
        // has been checked.
        StreamMode.ensureSupported(mode)
        var features: String
        // IMAGE mode sends no feature line. With features empty, lastIndexOf(']') is -1, so the
        // audio entry is skipped as well.
        if (mode == StreamMode.IMAGE) {
            features = ""
        } else if (mode.mimeType() != null) {
            val mimeType = mode.mimeType()
            // Keys of the codec map whose MIME type equals the mode's. ordered keeps them in
            // supportedCodecs order, and when no supported codec matches, all matching keys are
            // used in map order.
            val matching = VideoCodecs.mimeTypesByCodec.filter { it.value == mimeType }.keys
            val ordered = VideoCodecs.supportedCodecs.value.filter { it in matching }
            val codecs = if (ordered.isEmpty()) matching.toList() else ordered
            // Example: codecs [c1, c2] with allCodecs false and mimeType video/hevc give
            // codecs_supported "c1,c2,avc1.42002A". With allCodecs true the list stays "c1,c2",
            // and other MIME types never get the extra entry.
            features = "CP_FEATURES_SUPPORTED [{\"name\":\"video_streaming\", \"codecs_supported\":\"" +
                (if (allCodecs) codecs.joinToString(",")
                else (codecs + (if (mimeType == "video/hevc") listOf("avc1.42002A") else emptyList())).joinToString(",")) +
                "\"}]"
        } else {
            // Modes without a MIME type advertise defaultFeatures unchanged, apart from the audio
            // entry added below.
            features = VideoCodecs.defaultFeatures.value
        }
        // Append the remote audio entry to the advertised feature list.
        val closing = features.lastIndexOf(']')
        // The entry is inserted just before the last ']', with a leading ", " only when the text
        // between the first '[' and that bracket is not blank. So "X [{a}]" becomes "X [{a},
        // {remote_audio…}]" and "X []" becomes "X [{remote_audio…}]".
        if (closing >= 0) {
            val audioCodecs = RemoteAudioPipeline.supportedCodecs()
            val audioFeature = "{\"name\":\"remote_audio\",\"codecs_supported\":\"" +
                audioCodecs.distinct().joinToString(",", transform = CodecLabel(21)) + "\"}"
            val empty = features.substring(features.indexOf('[') + 1, closing).isBlank()
            features = features.substring(0, closing) + (if (!empty) ", " else "") + audioFeature + features.substring(closing)
        }
        // Reads the stream mode again rather than reusing mode, so it reflects whatever
        // StreamMode.current() returns at this point.
        firstFrameState = if (StreamMode.current().awaitsFirstFrame()) FirstFrameState.AWAITING else FirstFrameState.IDLE
        logger.debug("WssWebSocketClient", "INIT $features")
        val sessionKey = params.sessionKey
        val clientId = params.clientId
        val identity = params.userInfo
        val buildVersion = params.appVersionName
        val clientVersion = params.appVersionCode
        val group = params.sessionGroup
        val authToken = params.clientToken
        val authType = params.clientRole
        val osVersion: String = Build.VERSION.RELEASE
        val lines = ArrayList<String>()
        lines.add("KEY $sessionKey")
        lines.add("CLIENT_ID $clientId")
        lines.add("DISPLAY_NAME " + identity.name)
        val screenName = identity.screenName
        // CP_TECH_SCREEN_NAME is included only when the identity has a screen name.
        if (screenName != null) {
            lines.add("CP_TECH_SCREEN_NAME $screenName")
        }
        lines.add("SESSION_TYPE SPEED")
        lines.add("PRESENTER FALSE")
        lines.add("TECHNOLOGY_USED JAVA")
        lines.add("EMAIL " + identity.email)
        lines.add("OS_TYPE ANDROID")
        lines.add("OS_VERSION $osVersion")
        lines.add("DEVICE_TYPE $deviceType")
        lines.add("SYS_LANG en")
        lines.add("CLIENT_BUILD_VERSION $buildVersion")
        // Versions below 54 are sent as 54. For example, 40 gives "CL_VERSION 54" and 60 gives
        // "CL_VERSION 60".
        if (clientVersion.toInt() >= 54) {
            lines.add("CL_VERSION $clientVersion")
        } else {
            lines.add("CL_VERSION 54")
        }
        // INTERNAL_IP is included only when the resolver returned a non-empty address.
        if (internalIp.length > 0) {
            lines.add("INTERNAL_IP $internalIp")
        }
        lines.add("GROUP $group")
        if (authToken != null) {
            lines.add("AUTHTOKEN $authToken")
        }
        if (authType != null) {
            lines.add("AUTH_TYPE $authType")
        }
        // When clientRole is null, AUTH_TYPE is left out but PARTICIPANT_ROLE is still sent, as 0.
        lines.add("PARTICIPANT_ROLE " + (authType ?: "0"))
        // Empty features (IMAGE mode) add no line at all, so the count below does not include one.
        if (features.length > 0) {
            lines.add(features)
        }
        // The count is taken before the header is inserted, so it counts only the lines that
        // follow. For example, 16 lines produce "INIT SESSION 16" on top, for 17 lines in total.
        lines.add(0, "INIT SESSION " + lines.size)
        val payload = lines.joinToString("\n")
        logger.debug("WssWebSocketClient", "Sending INIT protocol; codecs advertised: $features")
        webSocketManager.session?.send(payload)
    }

    /**
     * Sends the press and the release as one two-line command. keyName is used only when keyCode
     * is 0; otherwise the key is sent as a hex string.
     */
    fun sendKeyStroke(keyCode: Int, keyName: String) {
        if (viewOnly && !controlGranted) {
            return
        }
        val modifiers = inputHandler.modifierState.mask()
        val code: Int
        val flag: Int
        if (modifiers == 0) {
            code = keyCode
            flag = code
        } else {
            // With modifiers held, a lowercase letter's code is lowered by 32 and the flag is 0, so
            // key code 97 is sent as "0x41". Without modifiers the flag equals the key code.
            code = if (keyCode in 97..122) keyCode - 32 else keyCode
            flag = 0
        }
        var key = keyName
        // Example without modifiers: keyCode 13 gives key "0xd" and flag 13, so the down line
        // reads "K 0xd 13 D <time> 0 0".
        if (keyCode != 0) {
            key = "0x" + code.toString(16)
        }
        // The down and up lines each take their own timestamp, so the two times can differ.
        val downTime = KeyboardInputHandler.timestamp()
        val down = "K " + key + " " + flag + " D " + downTime + " " + modifiers + " 0"
        val upTime = KeyboardInputHandler.timestamp()
        val up = "K " + key + " " + flag + " U " + upTime + " " + modifiers + " 0"
        // sendCommand tries the direct P2P channel first and queues the command on cmdProcessor
        // only when that fails.
        sendCommand(down + "\n" + up)
    }

    /**
     * Always goes through the command queue, never through the P2P channel.
     */
    fun sendForward(message: String) {
        cmdProcessor.send("FWD $message")
    }

    /**
     * A left click is a press with state 1 and a release; each extra click adds another press with
     * state 2 and another release. A right click is one press and release, and any other action
     * sends only the release. The current monitor is read once per call.
     */
    fun sendMouseClick(x: Int, y: Int, action: MouseAction, clickCount: Int) {
        if (viewOnly && !controlGranted) {
            return
        }
        val command: String
        when (action) {
            MouseAction.MOUSE_LEFT_CLICK -> {
                val monitor = activeMonitor
                val modifiers = inputHandler.modifierState.mask()
                val pressTime = KeyboardInputHandler.timestamp()
                val press = "M " + x + " " + y + " " + MouseAction.MOUSE_LEFT_CLICK + " " + pressTime + " 1 " + modifiers
                val release = KeyboardInputHandler.mouseRelease(x, y, monitor)
                var sequence = press + "\n" + release
                var clicks = clickCount
                // Example: clickCount 3 gives press(1), release, press(2), release, press(2),
                // release, all with the same coordinates and modifier mask.
                while (clicks > 1) {
                    val repeatTime = KeyboardInputHandler.timestamp()
                    sequence = sequence + "\n" +
                        ("M " + x + " " + y + " " + MouseAction.MOUSE_LEFT_CLICK + " " + repeatTime + " 2 " + modifiers) +
                        "\n" + release
                    clicks--
                }
                // The monitor number is appended once, after the last line of the whole sequence.
                command = sequence + " " + monitor
            }
            MouseAction.MOUSE_RIGHT_CLICK -> {
                val monitor = activeMonitor
                val modifiers = inputHandler.modifierState.mask()
                val pressTime = KeyboardInputHandler.timestamp()
                val press = "M " + x + " " + y + " " + MouseAction.MOUSE_RIGHT_CLICK + " " + pressTime + " 1 " + modifiers
                val release = KeyboardInputHandler.mouseRelease(x, y, monitor)
                command = press + "\n" + release + " " + monitor
            }
            else -> {
                command = KeyboardInputHandler.mouseRelease(x, y, activeMonitor)
            }
        }
        sendCommand(command)
    }

    /**
     * UP sends the shared release line. DOWN sends a press with state 1, and any other state sends
     * state 0; both use a fixed modifier field of 0 instead of the live mask.
     */
    fun sendMouseButton(x: Int, y: Int, state: PressState) {
        if (viewOnly && !controlGranted) {
            return
        }
        val monitor = activeMonitor
        val command: String
        if (state == PressState.UP) {
            command = KeyboardInputHandler.mouseRelease(x, y, monitor)
        } else {
            val pressed = if (state == PressState.DOWN) 1 else 0
            val time = KeyboardInputHandler.timestamp()
            command = "M " + x + " " + y + " " + MouseAction.MOUSE_LEFT_CLICK + " " + time + " " + pressed + " 0 " + monitor
        }
        sendCommand(command)
    }

    fun requestKeyFrame() {
        cmdProcessor.send("FWD NEED_KEY_FRAME")
    }

    fun requestRefresh() {
        cmdProcessor.send("REFRESH")
    }

    fun requestControl() {
        // Nothing is sent until this client's id is known.
        val clientId = sessionState.clientId ?: return
        cmdProcessor.send("CTRL ASK $clientId")
    }

    /**
     * An explicit id takes priority over the stored one. The stored id is cleared in either case,
     * and nothing is sent when both are null.
     */
    fun resumeScreenShare(shareId: String?) {
        val id = shareId ?: suspendedShareId ?: return
        suspendedShareId = null
        cmdProcessor.send("FWD RESUME_SCREEN_SHARE $id")
    }

    /**
     * The credentials are sent as a JSON object (request code 1001, message LOGIN, and the four
     * fields under requestData) right after the command word. JSONObject.toString escapes the
     * values.
     */
    fun sendServiceModeCredentials(publicKey: String, username: String, password: String, domain: String) {
        val processor = cmdProcessor
        val requestData = JSONObject()
        requestData.put("domain_name", domain)
        requestData.put("password", password)
        requestData.put("username", username)
        requestData.put("public_key", publicKey)
        val request = JSONObject()
        request.put("requestCode", 1001)
        request.put("requestMessage", "LOGIN")
        request.put("requestData", requestData)
        processor.send("FWD SERVICE_MODE_VIEWERCRED $request")
    }

    /**
     * Marks the key as pressed before the modifier mask is read. The flag field is always 0 here,
     * unlike sendKeyStroke.
     */
    fun sendKeyDown(key: String) {
        if (viewOnly && !controlGranted) {
            return
        }
        val code = KeyboardInputHandler.keyCode(key)
        inputHandler.setKeyPressed(key, true)
        val modifiers = inputHandler.modifierState.mask()
        sendCommand("K " + code + " 0 D " + KeyboardInputHandler.timestamp() + " " + modifiers + " 0")
    }

    /**
     * Mirrors sendKeyDown: the key is marked released before the mask is read.
     */
    fun sendKeyUp(key: String) {
        if (viewOnly && !controlGranted) {
            return
        }
        val code = KeyboardInputHandler.keyCode(key)
        inputHandler.setKeyPressed(key, false)
        val modifiers = inputHandler.modifierState.mask()
        sendCommand("K " + code + " 0 U " + KeyboardInputHandler.timestamp() + " " + modifiers + " 0")
    }

    /**
     * A non-null id replaces the stored one, and a null id resends the stored one. When both are
     * null, Kotlin string concatenation puts the text null into the command.
     */
    fun suspendScreenShare(shareId: String?) {
        if (shareId != null) {
            suspendedShareId = shareId
        }
        cmdProcessor.send("FWD SUSPEND_SCREEN_SHARE " + (shareId ?: suspendedShareId))
    }

    /**
     * The on/off state is encoded as 1 or 0.
     */
    fun setRemoteCursorEnabled(enabled: Boolean) {
        cmdProcessor.send("FWD ENABLE_REMOTE_CURSOR " + (if (enabled) 1 else 0))
    }

    /**
     * The JSON body is built from a string template, with the client id inserted as it is.
     */
    fun requestScreenshotConsent(clientId: String) {
        cmdProcessor.send("FWD USER_CONCERN_REQUEST { \"client_id\" : \"$clientId\", \"feature_id\" :\"SCREEN_SHOT\"}")
    }

    /**
     * Goes through the same view-only gate and P2P-first path as the other input commands.
     */
    fun sendMouseScroll(delta: Int) {
        if (viewOnly && !controlGranted) {
            return
        }
        sendCommand("MS $delta 00")
    }

    /**
     * Dropped when either dimension is zero or negative, or when this client's id is not yet
     * known.
     */
    fun sendViewerResolution(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            val clientId = sessionState.clientId
            if (clientId != null) {
                cmdProcessor.send("FWD VIEWER_RES $width $height $clientId")
            }
        }
    }

    /**
     * Synchronized on the client, which is the same monitor shutdown locks. Unless force is set, a
     * live, connected session with the same key (compared case-insensitively) is kept and no
     * handshake is sent.
     */
    @Synchronized
    fun start(params: SessionConnectParams, force: Boolean) {
        if (!force && liveSession(params.sessionKey) != null) {
            logger.debug(
                "WssWebSocketClient",
                "start(): session " + params.sessionKey + " already live — reattaching, no re-handshake"
            )
            return
        }
        // Resets the remote audio controller's agent id, started and muted fields before posting
        // the reset task on its handler.
        val audio = remoteAudio()
        audio.agentClientId = null
        audio.started = false
        audio.muted = false
        audio.handler.post(AudioTask(audio, 0))
        sessionParams = params
        SessionMetrics.reset()
        // The previous scope is held so it can be cancelled at the very end, after the new
        // connection and processor are already running on the new scope.
        val previousScope = sessionScope
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        sessionScope = scope
        // The old processor is detached from its scope and its channel is closed, so it takes no
        // further commands.
        if (this::cmdProcessor.isInitialized) {
            val previous = cmdProcessor
            previous.scope = null
            previous.channel.close()
        }
        // Clears the replayed event so collectors of the new session do not see the last event of
        // the old one.
        eventFlow.resetReplayCache()
        mutableConnectionState.value = ConnectionConnecting
        monitorRequested = false
        // Registers the routing table before the new socket is opened, so the first incoming lines
        // find their handlers.
        registerProtocolHandlers()
        val connection = webSocketManager.replaceSession(
            params.buildSocketUrl(), params.webSocketPath, scope, SessionOpenHandler(this, params, null, 1),
            ClientCallback(this, 22), ClientCallback(this, 23), ClientCallback(this, 24), ClientCallback(this, 25),
            ClientAction(this, 15), ClientCallback(this, 26)
        )
        // The new processor is stored before its loop is launched, so senders called from now on
        // queue onto the new connection.
        val processor = SocketCommandProcessor(connection, logger)
        cmdProcessor = processor
        processor.scope = scope
        // The command loop runs inside the session scope and stops when that scope is cancelled.
        scope.launch { processor.processCommands() }
        eventSink.attach(scope, connectionCallbacks, ClientCallback(this, 27), ClientAction(this, 16), StaticCallback(18))
        if (previousScope != null) {
            previousScope.cancel()
        }
    }

    /**
     * Retires the command processor under the same monitor start uses, then closes the socket,
     * resets remote audio and clears every session field. The session scope is cancelled last, so
     * when this runs inside sessionScope its own coroutine is cancelled at that point;
     * shutdownAsync avoids this by launching on ioScope.
     */
    suspend fun shutdown() {
        synchronized(this) {
            if (this::cmdProcessor.isInitialized) {
                val processor = cmdProcessor
                processor.scope = null
                processor.channel.close()
            }
        }
        webSocketManager.close()
        val audio = remoteAudio()
        audio.agentClientId = null
        audio.started = false
        audio.muted = false
        audio.handler.post(AudioTask(audio, 0))
        sessionLive = false
        viewerReady = false
        keyFrameNeeded = false
        shareRequest = null
        activeShare = null
        suspendedShareId = null
        frameCallback = null
        textCallback = null
        recorder = null
        // Each buffer is cleared under its own monitor, the same one flushPendingFrames holds
        // while draining it.
        synchronized(pendingPrimaryQueue) {
            pendingPrimaryQueue.clear()
        }
        synchronized(pendingPrimaryFrames) {
            pendingPrimaryFrames.clear()
        }
        viewOnly = false
        controlGranted = false
        chatPending = false
        activeMonitor = -1
        pendingMonitor = -1
        retryCount = 0
        monitorRequested = false
        paused = false
        peerToPeerEnabled = false
        resolutionPending = false
        // The state object is cleared field by field; videoCodec goes back to the AVC default.
        val state = sessionState
        state.participants.clear()
        state.label = ""
        state.clientId = null
        state.hostInfo = null
        state.extraInfo = null
        state.videoCodec = "avc1.42002A"
        // The decoder is cleared only when frameDecoderActive is true; otherwise frameDecoderLazy
        // is not read here.
        if (frameDecoderActive) {
            val decoder = frameDecoderLazy.value as FrameDecoder
            decoder.pendingImage = null
            decoder.pendingVideo = null
            decoder.queue.clear()
        }
        sessionParams = null
        val scope = sessionScope
        if (scope != null) {
            scope.cancel()
        }
        sessionScope = null
    }

    /**
     * Only the first match in the text counts. "true" in any letter case or "1" enables the flag,
     * and "false" or "0" disables it. Text without a match leaves the flag unchanged.
     */
    fun parsePeerToPeerFlag(text: String) {
        val value = peerToPeerPattern.find(text, 0)?.groupValues?.getOrNull(1)
        if (value != null) {
            peerToPeerEnabled = value.equals("true", ignoreCase = true) || value == "1"
        }
    }

    /**
     * Reads pendingFlag and resets it to false, so each raised flag is reported true once.
     */
    fun consumeFlag(): Boolean {
        val returnBool = pendingFlag
        pendingFlag = false
        return returnBool
    }

    /**
     * Built again on every read. When there is no session, engine and host show "—" and connected
     * is false; the P2P fields come from eventSink's current snapshot.
     */
    val protocolStatus: ProtocolStatus
        get() {
            val conn = webSocketManager.session
            val p2p = eventSink.snapshotStatus()
            return ProtocolStatus(
                conn?.engine?.name ?: "—",
                conn?.gatewayHost ?: "—",
                conn?.connected?.value == true,
                p2p.isEnabled,
                p2p.mode.name,
                p2p.p2pState.name,
                p2p.isChannelOpen,
                sessionState.clientId
            )
        }

    /**
     * Each buffer is drained only when its callback is set. Otherwise its items stay queued for a
     * later call. Items are delivered in arrival order while the buffer's monitor is held.
     */
    fun flushPendingFrames() {
        val frameCallback = this.frameCallback
        if (frameCallback != null) {
            synchronized(pendingPrimaryQueue) {
                while (!pendingPrimaryQueue.isEmpty()) {
                    val frame = pendingPrimaryQueue.poll()
                    if (frame != null) {
                        frameCallback.invoke(frame.first, frame.second)
                    }
                }
            }
        }
        val textCallback = this.textCallback
        if (textCallback != null) {
            synchronized(pendingPrimaryFrames) {
                while (!pendingPrimaryFrames.isEmpty()) {
                    val item: TimedTile = pendingPrimaryFrames.poll()
                    textCallback.invoke(item)
                }
            }
        }
    }

    /**
     * Applies each event's side effects on the client's flags, then updates remote audio, then
     * always republishes the event on eventFlow. In a Kotlin when, only the first branch whose
     * type matches runs.
     */
    fun handleEvent(event: TransferEvent) {
        when (event) {
            is ApprovalState -> {
                // Switching to view-only also withdraws any granted control, but switching back
                // does not restore it.
                viewOnly = event.viewOnly
                if (viewOnly) {
                    controlGranted = false
                }
            }
            is RequestState -> {
                // Only an explicit true grants control. A false or null answer leaves
                // controlGranted as it was.
                if (event.granted == true) {
                    controlGranted = true
                }
            }
            is ControlRevoked -> controlGranted = false
            is ShareStopped -> {
                val ownId = sessionState.clientId
                val target = event.clientId
                // A null target means the stop applies to everyone, so the pending chat flag is
                // cleared as it is for this client's own id.
                if (target == null || target == ownId) {
                    chatPending = false
                }
            }
            is ScreenShareRequest -> {
                shareRequest = event
                keyFrameNeeded = true
            }
            is ShareStarted -> {
                // Shares started by this client do not replace activeShare.
                if (!event.ownShare) {
                    activeShare = event.session
                }
            }
            is ShareEnded -> {
                sessionLive = false
                viewerReady = false
                keyFrameNeeded = false
                shareRequest = null
            }
            is ChatMessageReceived -> showChatNotification(event)
            is SessionConfigEvent -> {
                parsePeerToPeerFlag(event.payload)
                sendParticipantUpdate()
            }
            is ParticipantsUpdated -> sendParticipantUpdate()
            is FeatureConfigEvent -> {
                parsePeerToPeerFlag(event.payload)
                sendParticipantUpdate()
            }
            is PeerCandidateEvent -> eventSink.onCandidate(event.peerId, event.kind, event.payload)
            is PeerOfferEvent -> eventSink.onOffer(event.payload)
            is PeerAnswerEvent -> eventSink.onAnswer(event.payload)
            is PeerStateEvent -> eventSink.onState(event.payload)
            is SessionConfigEvent -> {
                parsePeerToPeerFlag(event.payload)
                sendParticipantUpdate()
            }
            is ParticipantsUpdated -> sendParticipantUpdate()
            is FeatureConfigEvent -> {
                parsePeerToPeerFlag(event.payload)
                sendParticipantUpdate()
            }
            is SessionPaused -> {
                if (!paused) {
                    paused = true
                    sendParticipantUpdate()
                }
            }
            is SessionResumed -> {
                if (paused) {
                    paused = false
                    sendParticipantUpdate()
                }
            }
            is StreamStarted -> {
                resolutionPending = false
                // Asks for monitor details once per stream; StreamStopped resets the guard for the
                // next stream.
                if (!monitorRequested) {
                    monitorRequested = true
                    cmdProcessor.send("FWD MONITOR_RESOLUTION_DETAILS")
                }
            }
            is StreamStatusEvent -> {
                if (event.active) {
                    resolutionPending = false
                }
            }
            is StreamStopped -> {
                monitorRequested = false
                resolutionPending = false
            }
        }
        val audio = remoteAudio()
        // Picks the first active agent, else the first agent of any state. Blank or null agent ids
        // are ignored, so the previously stored id stays in place.
        if (event is ParticipantStateChanged) {
            // Prefer an active agent, else any agent.
            val agent = event.participants.values.firstOrNull { it.role == ParticipantRole.AGENT && it.active }
                ?: event.participants.values.firstOrNull { it.role == ParticipantRole.AGENT }
            if (agent != null) {
                val agentId = agent.clientId
                if (agentId != null) {
                    val nonBlankId = if (agentId.isBlank()) null else agentId
                    if (nonBlankId != null) {
                        audio.agentClientId = nonBlankId
                    }
                }
            }
        } else if (event is unnamed.ShareStarted) {
            audio.handler.post(AudioTask(audio, 1))
        }
        // With DROP_OLDEST, tryEmit cannot fail, so no event is lost at this point; at worst an
        // older buffered one is dropped.
        eventFlow.tryEmit(event)
    }

    // Posts a chat notification unless the app process is in the foreground.
    private fun showChatNotification(event: ChatMessageReceived) {
        val params = sessionParams
        val context = context
        val senderName = event.sender.name ?: ""
        val message = event.text
        val sessionKey = params?.sessionKey
        val gatewayUrl = params?.gatewayServer
        val connectionMode = params?.connectionMode ?: "RS"
        val now = System.currentTimeMillis()
        // The process counts as foreground when its importance is FOREGROUND or higher. A missing
        // service, an empty process list or an exception all count as background, so the
        // notification is shown.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val inForeground = if (activityManager == null) {
            false
        } else {
            val pid = android.os.Process.myPid()
            runCatching {
                val processes = activityManager.runningAppProcesses
                if (processes == null || processes.isEmpty()) {
                    false
                } else {
                    processes.any {
                        it.pid == pid && it.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    }
                }
            }.getOrDefault(false)
        }
        if (inForeground) {
            return
        }
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The channel is created only when it does not exist yet, so later messages reuse it with
        // its current settings.
        if (notificationManager != null && notificationManager.getNotificationChannel("assist_chat_channel") == null) {
            val channel = NotificationChannel(
                "assist_chat_channel",
                context.getString(R.string.chat_notification_channel),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
        // Uses the low eight bits of the timestamp's hash plus 5200, which gives ids from 5200 to
        // 5455; for example, a hash whose low byte is 0x34 gives 5252. The same number is the
        // request code of both PendingIntents, so notifications with different ids keep separate
        // intents.
        val notificationId = (now.hashCode() and 0xff) + 5200
        val intent = Intent(context, ZAssistStreamActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Session extras are added only for a non-blank session key; otherwise the activity is
        // opened without them.
        if (sessionKey != null && !sessionKey.isBlank()) {
            intent.putExtra("session_key", sessionKey)
            intent.putExtra("gateway_url", gatewayUrl)
            intent.putExtra("connection_mode", connectionMode)
            intent.putExtra("extra_from_pip", true)
        }
        // The content intent is immutable. The reply intent below is mutable because RemoteInput
        // has to add the typed reply text to it.
        val contentIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val title = if (senderName.isBlank()) {
            context.getString(R.string.chat_notification_title)
        } else {
            context.getString(R.string.chat_notification_new_message_title, senderName)
        }
        val builder = NotificationCompat.Builder(context, "assist_chat_channel")
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setSmallIcon(context.applicationInfo.icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .setGroup("assist_chat_group")
            .setContentIntent(contentIntent)
        val remoteInput = RemoteInput.Builder("assist_chat_reply")
            .setLabel(context.getString(R.string.session_service_notification_reply_hint))
            .build()
        val replyIntent = Intent(context, SessionChatReplyReceiver::class.java)
        // The reply receiver always gets the session key, gateway and mode, even when the session
        // key is null.
        replyIntent.putExtra("session_key", sessionKey)
        replyIntent.putExtra("gateway_url", gatewayUrl)
        replyIntent.putExtra("connection_mode", connectionMode)
        val replyPendingIntent = PendingIntent.getBroadcast(
            context, notificationId, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        val replyAction = NotificationCompat.Action.Builder(
            context.applicationInfo.icon,
            context.getString(R.string.session_service_notification_reply),
            replyPendingIntent
        )
            .addRemoteInput(remoteInput)
            .setAllowGeneratedReplies(false)
            .build()
        builder.addAction(replyAction)
        val notification = builder.build()
        // The group summary uses the fixed id 5199, just below the message range, so it never
        // replaces a message notification.
        val summary = NotificationCompat.Builder(context, "assist_chat_channel")
            .setContentTitle(context.getString(R.string.chat_notification_title))
            .setContentText(context.getString(R.string.chat_notification_summary))
            .setSmallIcon(context.applicationInfo.icon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup("assist_chat_group")
            .setGroupSummary(true)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        // Any failure from notify, such as a denied notification permission, is swallowed, and the
        // chat event is still published by handleEvent.
        try {
            val manager = NotificationManagerCompat.from(context)
            manager.notify(notificationId, notification)
            manager.notify(5199, summary)
        } catch (e: Throwable) {
        }
    }

    /**
     * The only sender that checks whether a processor exists; without one, the message is logged
     * and dropped.
     */
    fun sendSignal(message: String) {
        if (!this::cmdProcessor.isInitialized) {
            logger.warn("WssWebSocketClient", "P2P signalling dropped — no active session", null)
            return
        }
        cmdProcessor.sendSignal(message)
    }

    /**
     * Sets monitorRequested before asking for details, so a following StreamStarted does not send
     * a second request.
     */
    fun shareMonitor(monitor: Int) {
        cmdProcessor.send("SHARE_MONITOR $monitor")
        monitorRequested = true
        cmdProcessor.send("FWD MONITOR_RESOLUTION_DETAILS")
    }

    /** The session's transports: the gateway socket and the P2P peer (no P2P channel here). */
    fun currentConnection(): ClientConnection = ClientConnection(webSocketManager.session, PeerConnection(null))

    /**
     * Each call reads the lazy holder and casts its value to RemoteAudioController.
     */
    fun remoteAudio(): RemoteAudioController {
        return remoteAudioLazy.value as RemoteAudioController
    }

    /**
     * Reconnects to a new gateway host on the existing session scope and params, and does nothing
     * when either is missing. The old connection is closed asynchronously on its own scope and its
     * job is cancelled. The manager's session and job are updated before a new command processor
     * replaces the old one.
     */
    fun redirectGateway(redirectUrl: String) {
        val currentParams = sessionParams ?: return
        val currentScope = sessionScope ?: return
        logger.debug("WssWebSocketClient", "Gateway redirect → $redirectUrl")
        mutableConnectionState.value = ConnectionConnecting
        val onOpen = SessionOpenHandler(this, currentParams, null, 0)
        val onFirst = ClientCallback(this, 17)
        val onSecond = ClientCallback(this, 18)
        val onThird = ClientCallback(this, 19)
        val onFourth = ClientCallback(this, 20)
        val onClosed = ClientAction(this, 13)
        val onFifth = ClientCallback(this, 21)
        val manager = webSocketManager
        manager.settings.debug("WebSocketConnectionManager", "reconnectPrimary → $redirectUrl")
        val current = manager.session
        if (current != null) {
            current.scope.launch { current.close() }
        }
        manager.sessionJob?.cancel()
        val path = manager.socketName
        val host = redirectUrl.removePrefix("wss://").removePrefix("ws://").removePrefix("https://")
            .removePrefix("http://").trimEnd('/')
        val trimmedPath = path.trim('/')
        manager.sessionId = "wss://" + host + "/" + (if (trimmedPath.length == 0) "w_socket" else trimmedPath)
        val handle = manager.startSession(
            manager.sessionId, currentScope, onOpen, onFirst, onSecond, onThird, onFourth, onClosed, onFifth
        )
        val newConnection = handle.first
        val newJob = handle.second
        manager.session = newConnection
        manager.sessionJob = newJob
        // As in start, the old processor is detached and closed first, so commands queued from
        // here on go only to the new connection.
        val previous = cmdProcessor
        previous.scope = null
        previous.channel.close()
        val processor = SocketCommandProcessor(newConnection, logger)
        cmdProcessor = processor
        processor.scope = currentScope
        currentScope.launch { processor.processCommands() }
    }

    /**
     * True for this client's own id or for any participant with the VIEWER role. False for null,
     * for an unknown id (its role is null) and for any other role.
     */
    fun isViewerOrPrimary(clientId: String?): Boolean {
        if (clientId != null) {
            val state = sessionState
            if (clientId != state.clientId) {
                val participant = state.participants[clientId]
                if (participant?.role != ParticipantRole.VIEWER) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns the params only when the session is live, the state is Connected and the params
     * exist. A null key matches any session, and a non-null key is compared case-insensitively.
     */
    fun liveSession(sessionKey: String?): SessionConnectParams? {
        if (!sessionLive) {
            return null
        }
        if (mutableConnectionState.value !is ConnectionConnected) {
            return null
        }
        val params = sessionParams ?: return null
        if (sessionKey != null && !sessionKey.equals(params.sessionKey, ignoreCase = true)) {
            return null
        }
        return params
    }

    /**
     * The header is the text before the first newline, or the whole frame when there is none.
     * File-transfer headers (FT PERMIT FILE, FT ID FILE, or ZB together with FT) skip to the
     * parser at the end. Chat text, ZP1 audio and image/video frames are handled in the first
     * branch.
     */
    fun handleBinaryFrame(bytes: ByteArray) {
        if (bytes.isEmpty()) {
            return
        }
        val charset = Charsets.UTF_8
        val newline = bytes.indexOf('\n'.code.toByte())
        val header = if (newline != -1) {
            String(bytes.copyOfRange(0, newline), charset)
        } else {
            String(bytes, charset)
        }
        if (!header.startsWith("FT PERMIT FILE") && !header.startsWith("FT ID FILE") &&
            (!header.startsWith("ZB") || !header.contains("FT"))
        ) {
            // The length comes from the second space-separated field of the first line, and the
            // text from the second line. When the length fits, the text is cut to that length and
            // URL-decoded, and the cut text is kept if decoding throws. A longer length leaves the
            // text as it is.
            if (header.startsWith("CL TXT")) {
                val lines = String(bytes, charset).split("\n")
                if (lines.size < 2) {
                    return
                }
                val fields = lines[0].split(" ")
                if (fields.size < 2) {
                    return
                }
                val length = fields[1].toIntOrNull() ?: return
                var text = lines[1]
                if (length <= text.length) {
                    text = try {
                        URLDecoder.decode(text.substring(0, length), "UTF-8")
                    } catch (e: Exception) {
                        text.substring(0, length)
                    }
                }
                handleEvent(ChatTextReceived(text))
                return
            }
            val audio = remoteAudio()
            // ZP1 headers ending in AUDIO go to the remote audio decoder. The counters are
            // post-incremented, so only the first frame and the first dropped frame are logged.
            // Frames are dropped while remote audio has no decoder.
            if (header.startsWith("ZP1 ") && header.trimEnd().endsWith(" AUDIO")) {
                if (audio.primaryFrames++ == 0L) {
                    audio.logger.debug(
                        "StreamingRemoteAudio",
                        "first ZP1 AUDIO frame on the PRIMARY socket (" + bytes.size + "B)"
                    )
                }
                val decoder = audio.pipeline.decoder
                if (decoder == null) {
                    if (audio.droppedFrames++ == 0L) {
                        audio.logger.warn(
                            "StreamingRemoteAudio",
                            "ZP1 AUDIO on primary while remote audio is off — dropped",
                            null
                        )
                    }
                    return
                }
                decoder.executeAsync(AudioFrameTask(decoder, bytes, 28))
                return
            }
            // Field 11 of the header carries the frame type code.
            val frameCode = header.trim().split(" ").getOrNull(11)
            // Codes 5, 6 and 7 mean VIDEO. Any other number, a non-numeric field or a header with
            // fewer than twelve fields counts as IMAGE.
            val frameType = if (frameCode != null) {
                val code = frameCode.toIntOrNull()
                if (code != null) {
                    if (code == 5 || code == 6 || code == 7) "VIDEO" else "IMAGE"
                } else {
                    "IMAGE"
                }
            } else {
                "IMAGE"
            }
            // Each frame's size is recorded in StreamStats before it is handed to the decoder with
            // the video flag.
            if (frameType == "IMAGE") {
                StreamStats.recordFrame(bytes.size, false)
                (frameDecoderLazy.value as FrameDecoder).submit(bytes, false)
                return
            }
            if (frameType == "VIDEO") {
                StreamStats.recordFrame(bytes.size, true)
                (frameDecoderLazy.value as FrameDecoder).submit(bytes, true)
                return
            }
            val size = bytes.size
            val seen = seenUnhandledFrames
            val prefix = header.take(24)
            val printable = StringBuilder()
            for (ch in prefix) {
                if (' ' <= ch && ch < '\u007f') {
                    printable.append(ch)
                }
            }
            val cleaned = printable.toString()
            if (seen.size < 20 && seen.add(cleaned.substringBefore(' '))) {
                logger.warn("WssWebSocketClient", "Unhandled binary frame (" + size + "B): \"" + cleaned + "\"", null)
            }
            return
        }
        val fileListParser = fileTransferLazy.value as FileListParser
        val parserCharset = fileListParser.charset
        // Decoded with the parser's own charset, so byte offsets in the data follow that charset
        // rather than UTF-8.
        val decoded = String(bytes, parserCharset)
        if (decoded.contains("FT PERMIT FILE")) {
            fileListParser.parsePermitFiles(decoded)
            return
        }
        if (decoded.contains("FT ID FILE")) {
            fileListParser.parseIdFiles(FileListParser.splitLines(decoded, false))
            return
        }
        val parsed = ArrayList(FileListParser.splitLines(decoded, false))
        if (parsed.isEmpty()) {
            return
        }
        val split = FileListParser.splitWords(parsed[0])
        // The header must have at least ten words: ZB, session id, FT, FB, id, then success, item
        // count, rank and size at positions 6 to 9, with an optional suffix at position 10. A
        // non-numeric value in any of these drops the frame.
        if (split.size >= 10 && split[0] == "ZB" && split[2] == "FT" && split[3] == "FB") {
            val sessionId = split[1].toIntOrNull() ?: return
            val id = split[4].toIntOrNull() ?: return
            val success = split[6].toIntOrNull() ?: return
            val totalItems = split[7].toIntOrNull() ?: return
            val rank = split[8].toLongOrNull() ?: return
            val size = split[9].toLongOrNull() ?: return
            var suffix = split.getOrNull(10)?.trim()
            // An empty, "-1" or "null" suffix is treated as no suffix.
            if (suffix == null || suffix.length <= 0 || suffix == "-1" || suffix == "null") {
                suffix = null
            }
            parsed.removeAt(0)
            // The remaining lines are joined, split on ZB END, and the last piece (the trailer) is
            // dropped. For example, lines DATA and ZB END FT 3 1 leave "DATA\n". Any earlier ZB
            // END inside the data is restored by the rejoin below.
            val payloadList = ArrayList(parsed.joinToString("\n").split("ZB END"))
            if (payloadList.isNotEmpty()) {
                payloadList.removeAt(payloadList.size - 1)
            }
            val mergedData = payloadList.joinToString("ZB END")
            val fileInfo = FileInfo(success, mergedData.toByteArray(parserCharset), sessionId, rank, totalItems, id, size, suffix)
            fileListParser.callback.invoke(FileDataEvent(fileInfo))
        }
    }

    /**
     * When the first non-blank line starts with SUCCEEDED or DISCONNECTED, the whole message goes
     * to one parser. Any other message is routed line by line. Every parse failure is logged and
     * turned into an ErrorEvent, but CancellationException is rethrown so coroutine cancellation
     * still propagates.
     */
    fun handleProtocolMessage(message: String) {
        val firstLine = message.lineSequence().firstOrNull { !it.isBlank() }?.trim()
        System.out.println("firstLine: $firstLine")
        if (firstLine != null && firstLine.startsWith("SUCCEEDED")) {
            try {
                (succeededParserLazy.value as SucceededParser).parse(message)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logger.error("WssWebSocketClient", "Protocol parse error: SUCCEEDED block", e)
                handleEvent(ErrorEvent("Malformed protocol frame"))
            }
            return
        }
        if (firstLine != null && firstLine.startsWith("DISCONNECTED")) {
            try {
                (disconnectParserLazy.value as DisconnectParser).parse(message)
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                logger.error("WssWebSocketClient", "Protocol parse error: DISCONNECTED block", e)
                handleEvent(ErrorEvent("Malformed protocol frame"))
            }
            return
        }
        // Lines are trimmed and blank ones removed. A failure on one line is reported and the loop
        // moves on to the next line.
        val lines = message.split("\n").map { it.trim() }.filter { it.length > 0 }
        for (rawLine in lines) {
            try {
                val protocol = rawLine.substringBefore(' ').trim()
                // ZP2 lines are offered to remote audio first. A line the audio controller
                // consumes is counted in StreamStats and never reaches the router.
                if (protocol == "ZP2" && remoteAudio().handleRemoteRx(rawLine)) {
                    StreamStats.recordLine(protocol, rawLine)
                    continue
                }
                val key = rawLine.substringBefore(' ').trim()
                // A missing entry means no handler. Unhandled lines are still counted and are
                // logged unless SilentProtocols marks them as silent.
                val handler = protocolRouter.table[key] as MessageListener?
                val handled: Boolean
                if (handler == null) {
                    handled = false
                } else {
                    handler.onMessage(rawLine)
                    handled = true
                }
                StreamStats.recordLine(protocol, rawLine)
                val silent = SilentProtocols.isSilent(rawLine)
                if (!handled && !silent) {
                    logger.warn("WssWebSocketClient", "Unhandled protocol: $protocol", null)
                }
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                logger.error("WssWebSocketClient", "Protocol parse error: line=$rawLine", t)
                handleEvent(ErrorEvent("Malformed protocol frame"))
            }
        }
    }

    /**
     * Builds the participant summary sent to eventSink from active participants only. The count is
     * the active viewers other than this client plus one. For example, active viewers {own, B, C}
     * give 3, and no active viewers give 1.
     */
    fun sendParticipantUpdate() {
        val state = sessionState
        val participants = state.participants.values
        val ownId = state.clientId
        val peerToPeer = peerToPeerEnabled
        val isPaused = paused
        val active = participants.filter { it.active }
        // Viewers other than this client, plus this client.
        val participantCount = active.count { it.role == ParticipantRole.VIEWER && it.clientId != ownId } + 1
        // Takes the first active agent with a non-blank name; null when there is none.
        val agentName = active.filter { it.role == ParticipantRole.AGENT }
            .firstNotNullOfOrNull { participant ->
                val name = participant.name
                if (name == null || name.isBlank()) null else name
            }
        val data = ParticipantUpdate(participantCount, agentName, peerToPeer, isPaused)
        eventSink.onParticipantsChanged(data)
    }

    /**
     * Maps first words to listeners. SUCCEEDED and DISCONNECTED also appear here, but
     * handleProtocolMessage parses a message whose first line starts with either word as a whole,
     * so these entries only see such lines when they appear later in a message.
     */
    fun registerProtocolHandlers() {
        val router = protocolRouter
        router.register(arrayOf("ZS", "PINGGW"), ClientProtocolHandler(this, 0))
        router.register(arrayOf("SUCCEEDED", "ZP3", "ZP2", "APPSERVER_NOTIFICATION"), ClientProtocolHandler(this, 4))
        router.register(arrayOf("ASYNC_ZS"), AsyncStatusHandler())
        router.register(arrayOf("ATT"), ClientProtocolHandler(this, 5))
        router.register(arrayOf("USER_CONFIRMATION"), ClientProtocolHandler(this, 6))
        router.register(arrayOf("CMD"), ClientProtocolHandler(this, 7))
        router.register(arrayOf("FWD", "APP_FWD"), ClientProtocolHandler(this, 8))
        router.register(arrayOf("CTRL"), ClientProtocolHandler(this, 9))
        router.register(arrayOf("ACT"), ClientProtocolHandler(this, 10))
        router.register(arrayOf("DISCONNECTED", "SWITCHGW", "DIFFCONN"), ClientProtocolHandler(this, 11))
        router.register(arrayOf("RES", "CUR", "MONITOR_DETAILS", "CUR_MONITOR", "MOVE_RECT"), ClientProtocolHandler(this, 1))
        router.register(arrayOf("FT"), ClientProtocolHandler(this, 2))
        router.register(arrayOf("NERD_STATS_RSP"), ClientProtocolHandler(this, 3))
    }

    /**
     * Does nothing when no share was suspended. Because resumeScreenShare clears the stored id, a
     * second call does nothing.
     */
    fun resumeSuspendedShare() {
        val currentShareSession = suspendedShareId ?: return
        logger.debug("WssWebSocketClient", "Reattach → resuming screen share suspended for $currentShareSession")
        resumeScreenShare(currentShareSession)
    }

    /**
     * Launched on ioScope rather than sessionScope, so shutdown's cancellation of the session
     * scope does not cancel the shutdown coroutine itself.
     */
    fun shutdownAsync() {
        ioScope.launch { shutdown() }
    }

    /**
     * URLEncoder encodes a space as "+", which is then replaced by %20, so "hi there" is sent as
     * hi%20there. A literal "+" in the text was already encoded as %2B, so the replacement does
     * not affect it.
     */
    fun sendChatMessage(text: String) {
        val processor = cmdProcessor
        val encoded = URLEncoder.encode(text, "UTF-8")
        processor.send("CMD CHAT MSG -1 " + encoded.replace("+", "%20"))
    }

    /**
     * Tries the direct P2P channel first, logs at debug level only when that level is enabled, and
     * counts the send. When eventSink does not take the command, it is queued on cmdProcessor
     * instead.
     */
    fun sendCommand(command: String) {
        if (eventSink.sendIfConnected(command)) {
            val level = LogLevel.DEBUG
            val log = logger
            if (log.isEnabled(level)) {
                log.log(level, "WssWebSocketClient", "p2pSend: $command", null)
            }
            StreamStats.recordP2pSend(command)
            return
        }
        cmdProcessor.send(command)
    }

    /**
     * One permit line per file, with a null name sent as empty. The length is counted in
     * characters of the payload. For example, id 7, status 1 and name "a b" give "FT PERMIT FILE
     * -1 7 1 a+b\n" (26 characters), framed as "ZB 26 FT PERMIT <id> 1 1 0 26 JAVA".
     */
    fun sendFilePermits(transferId: Int, files: List<FilePermit>) {
        val processor = cmdProcessor
        val body = StringBuilder()
        for (file in files) {
            val name = file.name
            val encodedName = (if (name == null) null else URLEncoder.encode(name, "UTF-8")) ?: ""
            body.append("FT PERMIT FILE -1 " + file.id + " " + file.status + " " + encodedName + "\n")
        }
        val payload = body.toString()
        val header = "ZB " + payload.length + " FT PERMIT " + transferId + " 1 1 0 " + payload.length + " JAVA\n"
        val footer = "ZB END FT " + transferId + " 1"
        processor.send(header + payload + footer)
    }

    /**
     * Offers outgoing files to the agent under this transfer id: one permit line per file with its
     * sequence number, size and URL-encoded name, framed like sendFilePermits.
     */
    fun enqueue(transferId: Int, files: List<ChunkProgress>) {
        // Unlike sendFilePermits, fileName is passed straight to URLEncoder, and spaces stay
        // encoded as "+".
        val body = StringBuilder()
        for (file in files) {
            body.append("FT PERMIT FILE -1 " + file.sequenceNumber + " " + file.totalSize + " " + URLEncoder.encode(file.fileName, "UTF-8") + "\n")
        }
        val payload = body.toString()
        cmdProcessor.send("ZB " + payload.length + " FT PERMIT " + transferId + " 1 1 0 " + payload.length + " JAVA\n" + payload + "ZB END FT " + transferId + " 1")
    }

    fun acceptControl(clientId: String) {
        cmdProcessor.send("CTRL $clientId ACCEPT")
    }

    /**
     * Same gate and P2P-first path as sendMouseScroll, using the MH command.
     */
    fun sendHorizontalScroll(delta: Int) {
        if (viewOnly && !controlGranted) {
            return
        }
        sendCommand("MH $delta 00")
    }

    /**
     * Tries the P2P channel first. Otherwise the command is sent directly on the current session,
     * bypassing the cmdProcessor queue, and it is dropped when there is no session.
     */
    fun sendImageTime(timestamp: Long, frameId: String) {
        val command = "IMAGETIME $frameId $timestamp"
        if (eventSink.sendIfConnected(command)) {
            StreamStats.recordP2pSend(command)
            return
        }
        webSocketManager.session?.send(command)
    }
}

/** The per-session traffic counters, reset by start. */
private typealias SessionMetrics = StreamStats

/** The SUCCEEDED block parser (SessionMessageHandler) under the call the client makes. */
private fun SucceededParser.parse(message: String) = handleMessage(message)

/** The image / video frame parser under the call the client makes. */
private fun FrameDecoder.submit(bytes: ByteArray, video: Boolean) = onBytes(bytes, video)

/** The DISCONNECTED/SWITCHGW/DIFFCONN handler (FwdMessageHandler's fallback) under the call the client makes. */
private fun DisconnectParser.parse(message: String) = handle(message)

/*
 * Runs one WebSocket session for remote assistance. startSocket stores the session settings and
 * connects asynchronously to the first gateway host. handleTextMessage and handleBinaryMessage
 * take incoming frames, split them into lines and words, and route each by its leading keyword to
 * handlers that read fields by position. Those handlers update shared state (participantsList,
 * successParams, connectionUtils, the control flags and the feature list) and report events
 * through assistInternalCallbacks. The send methods build protocol strings with GenerateProtocols
 * and write them on the current socket; the methods that carry pointer and key input are gated by
 * isViewOnlyMode and isRequestControlAccepted. startSocket must run before any handler or send,
 * because several lateinit fields are set only there.
 */
package com.zoho.asissttechnician.socket

import android.graphics.PointF
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import com.google.gson.Gson
import com.neovisionaries.ws.client.WebSocket
import com.neovisionaries.ws.client.WebSocketException
import com.neovisionaries.ws.client.WebSocketFactory
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.asissttechnician.MobileActionMode
import com.zoho.asissttechnician.MobileAgentProtocol
import com.zoho.asissttechnician.User
import com.zoho.asissttechnician.assistutils.ConnectionUtils
import com.zoho.asissttechnician.assistutils.GenerateProtocols
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ACK
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ACT_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ADMINISTRATOR_TASKS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.AGENT_SERVICE_DETAILS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.AGENT_SETTINGS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.APPSERVER_NOTIFICATION_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.APP_FWD
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ATT_NOW
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ATT_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.BLANK
import com.zoho.asissttechnician.assistutils.ProtocolConstants.BLOCK_INPUT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CHAT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CHECK
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CLIPBOARD_FAILURE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CLIPBOARD_TXT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CMD
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CONTROL_STATUS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CTRL_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CUR
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CUR_MONITOR
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CUSTOMER_CLOSED_SESSION
import com.zoho.asissttechnician.assistutils.ProtocolConstants.CUSTOMER_JOINS_SESSION
import com.zoho.asissttechnician.assistutils.ProtocolConstants.DETAILS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.DIFFCONN
import com.zoho.asissttechnician.assistutils.ProtocolConstants.DISCONNECTED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ECHO
import com.zoho.asissttechnician.assistutils.ProtocolConstants.END
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ENFORCE_VIEW_ONLY_MODE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ERROR_IMG_ACCESS_DENIED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FB
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FINISHED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT_ID_FILE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT_PERMIT_FILE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT_SEND_PERMIT_CANCEL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FT_STOP
import com.zoho.asissttechnician.assistutils.ProtocolConstants.FWD
import com.zoho.asissttechnician.assistutils.ProtocolConstants.GENERAL_SETTINGS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.GW
import com.zoho.asissttechnician.assistutils.ProtocolConstants.GW_NOTIFICATION
import com.zoho.asissttechnician.assistutils.ProtocolConstants.HANDHELDS_PAUSED_CONTENT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.HANDHELDS_SCREEN_SHARE_REJECTED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.HANDHELDS_UNENROLLED_CONTENT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.HANDHELDS_WAITING_FOR_SCREEN_SHARE_NOTIFICATION
import com.zoho.asissttechnician.assistutils.ProtocolConstants.IMAGE_QUALITY
import com.zoho.asissttechnician.assistutils.ProtocolConstants.IMAGE_QUALITY_DETAILS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.IMG_QUALITY_DETAILS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.INVITE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.INVITE_SUCCESS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MAC_OSX_ACCESSIBILITY
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MOBILE_AGENT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MOBILE_SESSION_COUNT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MONITOR_DETAILS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MOVE_RECT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.MSG
import com.zoho.asissttechnician.assistutils.ProtocolConstants.NERD_STATS_RSP
import com.zoho.asissttechnician.assistutils.ProtocolConstants.NIMAGEDATA
import com.zoho.asissttechnician.assistutils.ProtocolConstants.PINGGW_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.POWER_OPTIONS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.QUICK_OPEN
import com.zoho.asissttechnician.assistutils.ProtocolConstants.RECONNECT_LATER
import com.zoho.asissttechnician.assistutils.ProtocolConstants.RELAX_VIEW_ONLY_MODE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.RES
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ROLE_CHANGE_REQUEST
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SERVICE_CONFIRM
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SESSION_DURATION_LIMIT_REACHED_FOR_LICENSE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SESSION_EXPIRED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_ACCEPTED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_ALREADY_CONFIGURED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_DENIED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_INSTALLATION_FAILED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_INSTALLATION_SUCCESS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SETUP_URS_STATUS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SHARE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SHARING_STATUS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SOFT_KEYS_NEEDED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.START
import com.zoho.asissttechnician.assistutils.ProtocolConstants.STOP
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCEEDED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_AGENT_STATUS
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_CHAT_SIGNALING_SERVER
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_CLIENTID
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_CONNECTION_NUMBER
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_CP_OS_VARIANT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_DATACENTRE_URL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_DOCS_AUTH_TOKEN
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_DOCS_LOGS_FID
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_FEATURES
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_GW_COUNTRY_CODE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_GW_COUNTRY_NAME
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_GW_REGION
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_LICENSE_TYPE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_LIVE_SUPPORT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_REMOTE_IP
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_ROLE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_SESSION_NOTES_DIGEST
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_SET_REQ_CTRL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SUCCESS_PARAM_TOPIC
import com.zoho.asissttechnician.assistutils.ProtocolConstants.SWITCHGW_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.TRANSFER_START_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.TURN_TO_AGENT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONCERN_RESPONSE
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONF
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONFIRMATION_ACCEPTED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONFIRMATION_PENDING
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONFIRMATION_REJECTED
import com.zoho.asissttechnician.assistutils.ProtocolConstants.USER_CONFIRMATION_TIMEDOUT
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ZP3_PROTOCOL
import com.zoho.asissttechnician.assistutils.ProtocolConstants.ZS_PROTOCOL
import com.zoho.asissttechnician.model.AppServerNotification
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.FileTransferMode
import com.zoho.asissttechnician.model.ImageBitmapData
import com.zoho.asissttechnician.model.ImageData
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.model.MoveRectData
import com.zoho.asissttechnician.model.NerdStats
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.ParticipantState
import com.zoho.asissttechnician.model.SuccessParams
import com.zoho.asissttechnician.model.UserConcern
import com.zoho.asissttechnician.touchlisteners.CustomOnGestureListener
import com.zoho.asissttechnician.util.decode
import com.zoho.asissttechnician.util.decryptBase64
import com.zoho.asissttechnician.util.hasCPFeatureSupport
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.asissttechnician.util.logWarn
import com.zoho.asissttechnician.util.sendBytes
import com.zoho.asissttechnician.util.sendMessage
import com.zoho.asissttechnician.util.splitToLines
import com.zoho.asissttechnician.util.splitToWords
import com.zoho.asissttechnician.util.urlDecode
import java.util.LinkedList
import java.util.Queue
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

object AssistSocket {

    /**
     * Stays null until startSocketInternal creates it, and is replaced on every gateway switch.
     * Send helpers are called on this nullable reference directly, so what a send does before a
     * connection exists depends on the sendMessage and sendBytes extensions.
     */
    internal var socket: WebSocket? = null
    /**
     * Created on first use and then reused for every connection, including reconnects to a new
     * gateway after a switch.
     */
    private val socketFactory: WebSocketFactory by lazy {
        AssistSocketFactory()
    }
    /**
     * Every parsed event is reported here through safe calls, so while it is null incoming
     * protocols are parsed and their state updated, but no one is notified. startSocket replaces
     * it on each call.
     */
    var assistInternalCallbacks: AssistInternalCallbacks? = null
    /**
     * Assigned only when startSocket receives a non-null key. A later null keeps the earlier
     * value, and reads must check isInitialized first, as handleDiffconn and closeSocket do.
     */
    internal lateinit var sessionKey: String
    internal lateinit var user: User
    internal lateinit var appVersionName: String
    internal lateinit var appVersionCode: String
    /**
     * Like sessionKey, this is assigned only for a non-null argument, so it can stay
     * uninitialized.
     */
    internal lateinit var internalIpAddress: String
    /**
     * Assigned only for a non-null argument and otherwise left uninitialized or holding the
     * earlier value.
     */
    internal lateinit var sessionGroup: String
    /**
     * Overwritten on every startSocket call, including with null, unlike the lateinit fields
     * above.
     */
    internal var authKey: String? = null
    internal var authType: String? = null
    /**
     * Falls back to "-1" when startSocket gets no id. startSocketInternal copies it into the new
     * ConnectionUtils on each connect; getClientId reads ConnectionUtils, not this field.
     */
    private var clientId: String? = null
    /**
     * Path appended after the gateway host when the socket URL is built; it defaults to
     * "w_socket".
     */
    private var gatewayPath: String? = null
    /**
     * Host of the gateway last connected to. It is updated on the first connect and again on each
     * gateway switch.
     */
    var gatewayUrl: String? = null
    /**
     * A new instance is made on every connect, so agent details and the client id learned on the
     * previous gateway are dropped after a switch until new SUCCEEDED or ZS lines arrive.
     */
    var connectionUtils : ConnectionUtils? = null
    /**
     * Keyed by participant id. Entries are added or replaced on UP and only marked not alive on
     * DOWN or LOST, never removed. The live map itself is handed to callbacks.
     */
    private var participantsList = HashMap<String, ParticipantDetails>()
    /**
     * One instance is filled by every SUCCEEDED response. Keys absent from a later response keep
     * their earlier values.
     */
    val successParams = SuccessParams()
    /**
     * Recomputed on each read from connectionUtils, so it is null before any agent has come up on
     * the current connection.
     */
    val agentId : String? get() = connectionUtils?.getAgentId()
    /**
     * Reset to true by resetSocket; this file never changes it otherwise.
     */
    var isRemoteControlSupported: Boolean = true
    var imageLoaded : Boolean = false
    /**
     * Together with isRequestControlAccepted, this gates every pointer, key and mobile action
     * send. Input goes out only when this is false or control has been accepted.
     */
    var isViewOnlyMode: Boolean = false
    var isTwoFingerScrollDetected = false
    var isHardwareMouseDetected = false
    /**
     * Set by CTRL protocol lines that name this client: true on ACCEPT, false on REJECT or on no
     * answer. resetSocket clears it.
     */
    var isRequestControlAccepted: Boolean = false
    /**
     * Stays "Guest" until an ATT join line marks the joiner as an agent. It is then passed along
     * with each SHARING_STATUS response.
     */
    var joinedCustomerName: String = "Guest"

    var scrollSpeedMultiplier : Float = 1F
    var trackPadSpeedFactor: Float = 1F
    var isRunningOnChromeBookDevice: Boolean = false

    /**
     * Parsed from the CP_FEATURES_SUPPORTED field of ZS messages. It keeps its last value when a
     * message lacks that field, and ZP3 handling checks it before reporting a free-session
     * timeout.
     */
    var cpFeaturesSupported: JSONArray? = null
    /**
     * True when the last parsed feature list had to be base64-decoded before it parsed as a JSON
     * array.
     */
    var cpFeaturesSupportedBase64Encoded: Boolean = false

    // null -> no lock
    var currentMotionModeLock: MotionModeLock? = null

    /**
     * Gesture modes that can be stored in currentMotionModeLock; this file only declares and
     * stores them.
     */
    enum class MotionModeLock {
        VERTICAL_SCROLLING,
        HORIZONTAL_SCROLLING,
        ZOOMING
    }

    /**
     * Reads connectionUtils, so it returns null before the first connect. After a SUCCEEDED
     * response it is the id from that response, or "-1" when the response had none.
     */
    fun getClientId(): String? {
        return connectionUtils?.getClientId()
    }

    /**
     * Clears only the per-session flags and the client id. It does not close the socket or clear
     * participantsList, successParams or the callbacks, so closeSocket must be called separately
     * to drop the connection.
     */
    fun resetSocket() {
        imageLoaded = false
        clientId = "-1"
        isRemoteControlSupported = true
        isViewOnlyMode = false
        isRequestControlAccepted = false
    }

    /**
     * Stores the session settings and connects to the first host in gatewayServer. The settings
     * and callbacks are stored even when no connection is made, and a later call with null for a
     * lateinit argument keeps the earlier value.
     */
    fun startSocket(
        gatewayServer: List<String>?,
        sessionKey: String?,
        user: User,
        appVersionName: String,
        appVersionCode: String,
        internalIpAddress: String?,
        sessionGroup: String?,
        authKey: String?,
        authType: String?,
        clientId: String?,
        gatewayPath: String?,
        internalCallbacks: AssistInternalCallbacks,
        isRunningOnChromeBookDevice : Boolean
    ) {
        this.user = user
        if (sessionKey != null) this.sessionKey = sessionKey
        this.appVersionName = appVersionName
        this.appVersionCode = appVersionCode
        if (internalIpAddress != null) this.internalIpAddress = internalIpAddress
        if (sessionGroup != null) this.sessionGroup = sessionGroup
        this.authKey = authKey
        this.authType = authType
        // "-1" is the id used throughout this file when no client id is known.
        this.clientId = clientId ?: "-1"
        this.gatewayPath = gatewayPath ?: "w_socket"
        assistInternalCallbacks = internalCallbacks
        this.isRunningOnChromeBookDevice = isRunningOnChromeBookDevice
        // A null list and an empty list both return without connecting; only the empty case is
        // logged.
        if (gatewayServer == null) {
            return
        } else if (gatewayServer.isNotEmpty()) {
            // Only the first gateway is tried. Later entries are not used as fallbacks here.
            startSocketInternal(gatewayServer[0])
        } else {
            Log.i("SOCKET", "Empty gateway")
            return
        }
    }

    /**
     * Must run after startSocket has set gatewayPath and clientId. It replaces ConnectionUtils,
     * records the host and opens a new socket. connectAsynchronously returns at once, so
     * connection success and failure are delivered later through the listener.
     */
    private fun startSocketInternal(socketUri: String) {
        connectionUtils = ConnectionUtils()
        connectionUtils?.setClientId(clientId ?: "-1")
        gatewayUrl = socketUri
        // The secure scheme, the host and gatewayPath are joined with slashes; with the default
        // path the URL ends in "/w_socket".
        val url = "wss://$socketUri/$gatewayPath"
        url.logDebug("Websocket url")
        // Overwrites the previous socket reference without closing it; handleDiffconn disconnects
        // the old socket before calling this.
        socket = socketFactory.createSocket(url)
        socket?.addListener(
            StartSocketInternalListener(url)
        )
        socket?.connectAsynchronously()
    }

    /**
     * Passes connect failures straight to the callbacks without retrying another gateway.
     */
    internal fun handleConnectError(exception: WebSocketException?) {
        assistInternalCallbacks?.onConnectError(exception)
    }

    /**
     * True from an FT FB file header until the matching END FT line. While it is true, binary
     * lines that match nothing else go to receivedFilePart.
     */
    private var isReadingFileBytes = false
    /**
     * Created only by handleZBFTProtocol when it sees an FT FB header.
     * handleNewFileTransferProtocol writes into it afterwards, so a file header must be parsed
     * before any part data is stored.
     */
    private lateinit var receivedFilePart: AssistFilePart

    /**
     * Catches only the index and number errors that positional parsing of a short or non-numeric
     * field raises; they end processing of the whole frame and are logged. Any other exception
     * propagates to the caller.
     */
    internal fun handleBinaryMessage(binary: ByteArray?) {
        try {
            dispatchBinaryMessage(binary)
        } catch (ex: IndexOutOfBoundsException) {
            ex.toString().logWarn("MalformedBinaryProtocol")
        } catch (ex: NumberFormatException) {
            ex.toString().logWarn("MalformedBinaryProtocol")
        }
    }

    /**
     * Frames are checked in a fixed order: a file permit anywhere in the frame, then clipboard
     * text anywhere, then a first line starting with ZB and containing FT, and otherwise the image
     * stream. A frame holding both permit and clipboard markers is therefore handled only as a
     * permit.
     */
    private fun dispatchBinaryMessage(binary: ByteArray?) {
        if (binary != null) {
            // ISO-8859-1 maps each byte to exactly one char, so converting the collected text back
            // with the same charset restores the original bytes unchanged.
            val binaryData = String(binary, Charsets.ISO_8859_1)
            val lines = binaryData.splitToLines(false)
            var binaryMessage = StringBuffer()
            var imageStarted = false
            val imagesQueue: Queue<ImageData> = LinkedList()
            var currentImageData: ImageBitmapData? = null
            var imageIdFromZB: String = "0"
            // Collects every permit line in the frame into one list and makes a single callback
            // for the whole batch.
            if (binaryData.contains(FT_PERMIT_FILE)) {
                binaryData.trim().splitToLines(true).apply {
                    binaryData.logDebug("FT Receive Permit Request")
                    val receiveRequestList = ArrayList<AssistFile>()
                    for (response in this) {
                        if (response.startsWith(FT_PERMIT_FILE)) {
                            response.logDebug("FT PERMIT")
                            response.splitToWords().let {
                                // Words 4, 5 and 6 hold the transfer id, the size and a
                                // URL-encoded path. A missing word or a non-numeric id or size
                                // throws and is caught in handleBinaryMessage.
                                val ftId = it[4].toInt()
                                val fileSize = it[5].toLong()
                                val filePath = it[6].urlDecode()
                                // Keeps the text after the last backslash, so "C:\docs\a.txt"
                                // gives "a.txt". A path without a backslash gives lastIndexOf -1
                                // and keeps the whole path, trimmed.
                                val fileName = filePath.substring(filePath.lastIndexOf("\\") + 1)
                                    .trim()
                                receiveRequestList.add(
                                    AssistFile(
                                        fileName = fileName,
                                        fileSize = fileSize,
                                        ftId = ftId,
                                        fileTransferMode = FileTransferMode.RECEIVE
                                    )
                                )
                            }
                        }
                    }
                    // Called even when no line started with the permit marker, and then with an
                    // empty list.
                    assistInternalCallbacks?.onFileReceiveRequestReceived(receiveRequestList)
                }
            } else if (binaryData.contains(CLIPBOARD_TXT)) {
                binaryData.logDebug("CLIPBOARD_TXT")
                handleNewClipBoardProtocol(binaryData)
            } else if (lines[0].startsWith("ZB") && lines[0].contains("FT")) {
                // An FT_ID_FILE frame reports each accepted send using word 3 as the transfer id
                // and word 5, URL-decoded, as the file name. Other ZB FT frames carry file part
                // data.
                if (binaryData.contains(FT_ID_FILE)) {
                    for (response in lines) {
                        // Adds a newline back after each split line. In the image path below, this
                        // puts line breaks back between chunks of image bytes appended to
                        // binaryMessage.
                        val response = "$response\n"
                        if (response.startsWith(FT_ID_FILE)) {
                            response.logWarn("FT Permit Success")
                            val words = response.splitToWords()
                            assistInternalCallbacks?.onFileSendAccepted(
                                transferId = words[3],
                                fileName = words[5].urlDecode()
                            )
                        }
                    }
                } else handleNewFileTransferProtocol(binaryData)
            } else {
                // Image stream parser. A ZB line sets the image id, MOVE_RECT lines are queued,
                // NIMAGEDATA opens an image, and FINISHED closes the last image and hands the
                // queue over. Text between an image header and the next marker is collected as
                // that image's bytes.
                for (response in lines) {
                    val response = "$response\n"
                    if (response.startsWith("ZB") || response.startsWith("NIMAGEDATA") ||
                        response.contains("FINISHED") || response.startsWith("CACHE")
                    ) {
                    }
                    // Word 4 of a ZB line becomes the id for every image parsed after it in this
                    // frame, until another ZB line replaces it; without one it stays "0".
                    if (response.startsWith("ZB")) {
                        response.splitToWords().also {
                            imageIdFromZB = it[4]
                        }
                    }
                    // A move-rect entry goes into the same queue as images, in arrival order.
                    if (response.startsWith("MOVE_RECT")) {
                        imagesQueue.offer(handleMoveRectProtocol(response.splitToWords()))
                    }

                    // The marker may sit part way through a line. Text before it belongs to the
                    // open image, and text from the marker on is the next image's header.
                    val imageData = response.indexOf(NIMAGEDATA)
                    if (imageData > -1) {
                        // A second NIMAGEDATA closes the open image, so one frame can carry
                        // several images, queued in order.
                        if (imageStarted) {
                            val partResponse = response.substring(0, imageData)
                            binaryMessage.append(partResponse)
                            if (currentImageData != null) {
                                currentImageData.setBytes(
                                    binaryMessage.toString().toByteArray(Charsets.ISO_8859_1)
                                )
                            }
                            imagesQueue.offer(currentImageData!!)
                        }
                        // The header line itself is not added to the byte buffer; bytes start
                        // after it.
                        val partResponse = response.substring(imageData)
                        currentImageData = parseNImageData(imageIdFromZB, partResponse)
                        // A fresh buffer per image keeps bytes from one image out of the next.
                        binaryMessage = StringBuffer()
                        imageStarted = true

                    } else if (imageStarted) {
                        // Only text before FINISHED on its line is kept as image bytes; the rest
                        // of that line is dropped.
                        val imageFinished = response.indexOf(FINISHED)
                        if (imageFinished > -1) {
                            binaryMessage.append(response.substring(0, imageFinished))
                            if (currentImageData != null) {
                                currentImageData.setBytes(
                                    binaryMessage.toString().toByteArray(Charsets.ISO_8859_1)
                                )
                            }
                            imagesQueue.offer(currentImageData!!)
                            // The same queue object is handed over and then cleared when the
                            // callback returns, so the receiver must use or copy its entries
                            // before returning.
                            assistInternalCallbacks?.onImagesReady(imagesQueue)
                            imagesQueue.clear()
                        } else {
                            binaryMessage.append(response)
                        }
                    } else if (isReadingFileBytes) {
                        // Used only when no image is open and a file part is being read. It stores
                        // the whole frame, not just this line.
                        receivedFilePart.setPartData(binary)
                    } else "$response".logWarn("OtherBinary")
                }
            }
        }
    }

    /**
     * Handles a ZB FT frame whose first line is a file part header. That header sets up
     * receivedFilePart, and the rest of the frame becomes the part's bytes, cut at the last "ZB
     * END" marker.
     */
    private fun handleNewFileTransferProtocol(partString: String) {
        val lines = partString.splitToLines(false).toMutableList()
        // Word 0 must be ZB and word 2 FT; any other frame that reached here is ignored without a
        // callback.
        val ifPartString = lines[0].splitToWords()
        if (ifPartString[0] == "ZB" && ifPartString[2] == "FT") {
            handleZBFTProtocol(lines[0], ifPartString)
            lines.removeAt(0)
            // Splitting on the end marker and dropping the last piece keeps everything before the
            // final marker, including any earlier marker inside the data. "abcZB ENDxyzZB END"
            // splits into ["abc","xyz",""], which rejoins as "abcZB ENDxyz".
            val binaryString = lines.joinToString(separator = "\n").split("ZB END").toMutableList()
            // With no end marker, the split yields one piece; removing it leaves the part data
            // empty.
            binaryString.removeAt(binaryString.size - 1)
            receivedFilePart.setPartData(
                binaryString.joinToString(separator = "ZB END")
                    .toByteArray(Charsets.ISO_8859_1)
            )
            // Reported once per frame. If the header was not an FT FB header, this reports the
            // part kept from an earlier header.
            assistInternalCallbacks?.onFilePartReceived(receivedFilePart)
        }

    }

    /**
     * Reads an NIMAGEDATA header by position: word 2 is the width, words 3 to 6 feed the Rect, and
     * word 9 is the image id. Bytes are left null for the caller to set once the image's data has
     * been collected.
     */
    private fun parseNImageData(imageIdFromZB: String, nImageDataString: String): ImageBitmapData {
        nImageDataString.trim().splitToWords().let {
            // Stamped when the header is parsed, not when the frame arrived.
            val currentTimeMillis = System.currentTimeMillis().toString()
            val imageId = it[9]
            val imageWidth = it[2].toInt()
            val imageHeight = it[3].toInt()
            val imageLeft = it[4].toInt()
            val imageTop = it[5].toInt()
            val imageRight = it[6].toInt()

            val imageRect = Rect(imageHeight, imageLeft, imageTop, imageRight)
            return ImageBitmapData(
                imageIdFromZB, null, currentTimeMillis, imageId,
                imageRect, imageWidth
            )
        }
    }

    /**
     * Catches only index and number errors. One malformed line abandons all lines after it in the
     * same frame.
     */
    internal fun handleTextMessage(text: String?) {
        try {
            dispatchTextMessage(text)
        } catch (ex: IndexOutOfBoundsException) {
            ex.toString().logWarn("MalformedTextProtocol")
        } catch (ex: NumberFormatException) {
            ex.toString().logWarn("MalformedTextProtocol")
        }
    }

    /**
     * Each line is routed by its first word; lines with unknown keywords are skipped. Handlers get
     * the single line, its words or the whole frame, depending on what they parse.
     */
    private fun dispatchTextMessage(text: String?) {
        if (text == null) return
        // Splitting uses the default mode, unlike the binary path, which passes false.
        val protocolLines = text.splitToLines()
        for (line in protocolLines) {
            val words = line.splitToWords()
            when (words[0]) {
                SUCCEEDED -> {
                    // Passes every line after the frame's first line, whichever line holds the
                    // keyword. The loop then goes on and routes those lines again by their own
                    // first words.
                    handleSuccessResponse(protocolLines.subList(1, protocolLines.size))
                }
                DISCONNECTED -> {
                    // Like SUCCEEDED, this takes all lines after the first line of the frame.
                    handleDisconnectedResponse(protocolLines.subList(1, protocolLines.size))
                }
                ATT_PROTOCOL -> {
                    // The whole frame text is passed because several ATT branches search the frame
                    // rather than the line.
                    handleAttProtocol(words, text)
                }
                ZS_PROTOCOL -> {
                    handleZSProtocol(line)
                }
                SWITCHGW_PROTOCOL -> {
                    handleDiffconn(words)
                }
                RES -> {
                    handleResProtocol(words)
                }
                CMD -> {
                    handleCmdProtocol(words)
                }
                FWD, APP_FWD -> {
                    handleFwdProtocol(line, words)
                }
                CUR -> {
                    handleCursorPositionProtocol(words)
                }
                MONITOR_DETAILS -> {
                    handleMonitorDetails(line)
                }
                CUR_MONITOR -> {
                    handleCurrentMonitorDetails(words)
                }
                MOVE_RECT -> {
                    handleMoveRectProtocol(words)
                }
                ACT_PROTOCOL -> {
                    handleActProtocol(line, words)
                }
                PINGGW_PROTOCOL -> {
                    handlePingGwProtocol(line)
                }
                CTRL_PROTOCOL -> {
                    handleCtrlProtocol(line)
                }
                FT_PROTOCOL -> {
                    handleFtProtocol(words)
                }
                NERD_STATS_RSP -> {
                    handleNerdStatsProtocol(line)
                }
                ZP3_PROTOCOL -> {
                    handleZP3Protocol(line)
                }
                APPSERVER_NOTIFICATION_PROTOCOL -> {
                    handleAppServerNotificationProtocol(line)
                }
            }
        }
    }

    /**
     * The two checks are independent, so a line holding both markers fires both callbacks.
     */
    private fun handleActProtocol(line: String, words: List<String>) {
        if (line.contains(ROLE_CHANGE_REQUEST)) {
            assistInternalCallbacks?.onRoleChangeRequest(true)
        }
        if (line.contains(TURN_TO_AGENT)) {
            assistInternalCallbacks?.onRoleChangeResponse(true)
        }
    }

    /**
     * Echoes the ping line back unchanged as the reply.
     */
    private fun handlePingGwProtocol(line: String) {
        socket.sendMessage(line)
    }

    /**
     * Reacts only when the line contains this client's id, or "-1" when none is known. The outcome
     * is ACCEPT, then REJECT, and otherwise no answer, which is reported as null and also clears
     * the accepted flag.
     */
    private fun handleCtrlProtocol(line: String) {
        line.logDebug("RequestedControl")
        if (line.contains(connectionUtils?.getClientId() ?: "-1")) {
            "RequestedControl client matched".logDebug("RequestedControl")
            if (line.contains("ACCEPT")) {
                "RequestedControl client ACCEPT".logDebug("RequestedControl")
                isRequestControlAccepted = true
                assistInternalCallbacks?.onCtrlRequestResponse(true)
            } else if (line.contains("REJECT")) {
                "RequestedControl client REJECT".logDebug("RequestedControl")
                isRequestControlAccepted = false
                assistInternalCallbacks?.onCtrlRequestResponse(false)
            } else {
                "RequestedControl client NOT RESPONDED".logDebug("RequestedControl")
                isRequestControlAccepted = false
                assistInternalCallbacks?.onCtrlRequestResponse(null)
            }
        }
    }

    /**
     * Only the start sub-protocol is handled; words 2 and 3 are passed through unparsed.
     */
    private fun handleFtProtocol(words: List<String>) {
        if (words[1] == TRANSFER_START_PROTOCOL) assistInternalCallbacks?.onFileTransferStartReceived(
            words[2],
            words[3]
        )
    }

    /**
     * The JSON starts one separator after the keyword. A line with nothing after it is ignored,
     * and a parse failure is sent to onLogMessage as a stack trace instead of being thrown.
     */
    private fun handleNerdStatsProtocol(line: String) {
        if (line.length > NERD_STATS_RSP.length + 1) {
            val nerdStatsJSON = line.substring(NERD_STATS_RSP.length + 1)
            try {
                Gson().fromJson(nerdStatsJSON, NerdStats::class.java).let {
                    assistInternalCallbacks?.onNerdStatsProtocolReceived(it)
                }
            } catch (ex: Exception) {
                val s = Log.getStackTraceString(ex)
                assistInternalCallbacks?.onLogMessage(s)
            }
        }
    }

    /**
     * Needs at least three words: queue name, then type. The timeout callback fires only when the
     * feature list is present and contains free_session_duration_support; a null list means no
     * callback.
     */
    private fun handleZP3Protocol(line: String) {
        val words = line.splitToWords()
        if (words.size > 2) {
            val queueName = words[1]
            val type = words[2]
            if (queueName == GW_NOTIFICATION) {
                if (type == SESSION_DURATION_LIMIT_REACHED_FOR_LICENSE) {

                    if (cpFeaturesSupported?.hasCPFeatureSupport("free_session_duration_support") == true) {
                        assistInternalCallbacks?.onGatewayFreeSessionTimeOut()
                    }

                }
            }
        }
    }

    /**
     * Same layout as nerd stats: JSON one separator after the keyword, failures logged through the
     * callback.
     */
    private fun handleAppServerNotificationProtocol(line: String) {

        if (line.length > APPSERVER_NOTIFICATION_PROTOCOL.length + 1) {

            val appServerNotificationJSON =
                line.substring(APPSERVER_NOTIFICATION_PROTOCOL.length + 1)

            try {

                Gson().fromJson(
                    appServerNotificationJSON,
                    AppServerNotification::class.java
                ).let {

                    // Both the message id and the text must match exactly; every other
                    // notification is parsed and then ignored.
                    if (it.getMsgId() == "4055" && it.getDevTxt() == "License Upgraded") assistInternalCallbacks?.onLicenseUpgraded()
                }

            } catch (e: Exception) {

                val s = Log.getStackTraceString(e)
                assistInternalCallbacks?.onLogMessage(s)
            }

        }
    }

    /**
     * Converts the 1-based index on the wire to 0-based, so "2" is reported as 1. A non-numeric
     * value throws and is caught in handleTextMessage.
     */
    private fun handleCurrentMonitorDetails(words: List<String>) {
        val currentMonitorIndex = words[1].toInt() - 1
        assistInternalCallbacks?.onCurrentMonitorIndex(currentMonitorIndex)
    }

    /**
     * Passes the raw text after the keyword and one separator; its format is left to the callback.
     */
    private fun handleMonitorDetails(line: String) {
        val monitorDetails = line.substring(MONITOR_DETAILS.length + 1)
        assistInternalCallbacks?.onMonitorDetails(monitorDetails)
    }

    /**
     * Each line is a key followed by a value. Some keys keep only words[1], while others keep the
     * whole rest of the line after the key and one separator, so a multi-word topic stays whole.
     * Unknown keys are skipped.
     */
    private fun handleSuccessResponse(successLines: List<String>) {
        for (successLine in successLines) {
            val words = successLine.splitToWords()
            when {
                // role, client id, agent status, live support, request control and the two docs
                // values have no length check. A line carrying just the key throws, which skips
                // the rest of the response and onSuccessResponse.
                words[0] == SUCCESS_PARAM_ROLE -> {
                    successParams.setRole(words[1])
                }
                words[0] == SUCCESS_PARAM_CLIENTID -> {
                    successParams.setClientId(words[1])
                }
                words[0] == SUCCESS_PARAM_AGENT_STATUS -> {
                    successParams.setAgentStatus(words[1])
                }
                words[0] == SUCCESS_PARAM_LICENSE_TYPE -> {
                    val licenseTypeString =
                        successLine.substring(SUCCESS_PARAM_LICENSE_TYPE.length + 1)
                    successParams.setLicenseType(licenseTypeString)
                }
                words[0] == SUCCESS_PARAM_TOPIC -> {
                    val topicString =
                        successLine.substring(SUCCESS_PARAM_TOPIC.length + 1)
                    successParams.setTopic(topicString)
                }
                words[0] == SUCCESS_PARAM_LIVE_SUPPORT -> {
                    successParams.setLiveSupport(words[1].toBoolean())
                }
                words[0] == SUCCESS_PARAM_SET_REQ_CTRL -> {
                    successParams.setSetRequestControl(words[1])
                }
                words[0] == SUCCESS_PARAM_DOCS_AUTH_TOKEN -> {
                    successParams.setDocsAuthToken(words[1])
                }
                words[0] == SUCCESS_PARAM_DOCS_LOGS_FID -> {
                    successParams.setDocsLogsFileId(words[1])
                }
                words[0] == SUCCESS_PARAM_SESSION_NOTES_DIGEST -> {
                    if (words.size > 1) {
                        successParams.setSessionNotesDigest(words[1])
                    }
                }
                // Presence of this key alone marks the peer as Chromebook; its value is not read.
                words[0] == SUCCESS_PARAM_CP_OS_VARIANT -> {
                    successParams.setChromebook(true)
                }
                words[0] == SUCCESS_PARAM_FEATURES -> {
                    val featureString =
                        successLine.substring(SUCCESS_PARAM_FEATURES.length + 1)
                    successParams.setFeatures(featureString)
                }
                // The guard skips a key with no value; with a value, the whole remainder after the
                // key is kept, spaces included.
                words[0] == SUCCESS_PARAM_GW_REGION -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_GW_REGION.length + 1)
                        successParams.setGatewayRegion(s)
                    }
                }
                words[0] == SUCCESS_PARAM_GW_COUNTRY_CODE -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_GW_COUNTRY_CODE.length + 1)
                        successParams.setGatewayCountryCode(s)
                    }
                }
                words[0] == SUCCESS_PARAM_GW_COUNTRY_NAME -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_GW_COUNTRY_NAME.length + 1)
                        successParams.setGatewayCountryName(s)
                    }
                }
                words[0] == SUCCESS_PARAM_REMOTE_IP -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_REMOTE_IP.length + 1)
                        successParams.setRemoteIP(s)
                    }
                }
                words[0] == SUCCESS_PARAM_CONNECTION_NUMBER -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_CONNECTION_NUMBER.length + 1)
                        successParams.setConnectionNumber(s)
                    }
                }
                words[0] == SUCCESS_PARAM_CHAT_SIGNALING_SERVER -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_CHAT_SIGNALING_SERVER.length + 1)
                        successParams.setChatSignalingServer(s)
                    }
                }
                words[0] == SUCCESS_PARAM_DATACENTRE_URL -> {
                    if (words.size > 1) {
                        val s = successLine.substring(SUCCESS_PARAM_DATACENTRE_URL.length + 1)
                        successParams.setDatacentreURL(s)
                    }
                }
            }
        }
        // Runs after all lines are parsed, so the id is pushed to ConnectionUtils even if this
        // response held no client id line. In that case successParams' earlier id, or "-1", is
        // used.
        connectionUtils?.setClientId(successParams.getClientId() ?: "-1")
        // Handed the shared instance, so it includes values kept from earlier responses.
        assistInternalCallbacks?.onSuccessResponse(successParams)
    }

    /**
     * One line can trigger several reactions: a DIFFCONN first word switches gateways, and the
     * expiry and reconnect markers are searched anywhere in the line.
     */
    private fun handleDisconnectedResponse(disconnectedLines: List<String>) {
        for (disconnectedLine in disconnectedLines) {
            val words = disconnectedLine.splitToWords()
            when {
                words[0] == DIFFCONN -> {
                    handleDiffconn(words)
                }
            }
            // Matched as a substring, so the marker need not be the first word.
            if (disconnectedLine.contains(SESSION_EXPIRED)) {
                assistInternalCallbacks?.onSessionExpired()
            }
            if (disconnectedLine.contains(RECONNECT_LATER)) {
                assistInternalCallbacks?.onReconnectLaterReceived()
            }
        }
    }

    /**
     * Used both for SWITCHGW lines and for DIFFCONN lines inside a DISCONNECTED response. Word 3
     * is the new gateway host.
     */
    private fun handleDiffconn(words: List<String>) {
        val newGwIp = words[3]
        // The old socket is closed before the new one opens. startSocketInternal also makes a new
        // ConnectionUtils, so the agent details are lost.
        socket?.disconnect()
        startSocketInternal(newGwIp)
        val diffConnMap = HashMap<String, Any?>()
        diffConnMap["timestamp"] = System.currentTimeMillis().toString()
        // sessionKey is only added when startSocket received a non-null key.
        if (this::sessionKey.isInitialized) {
            diffConnMap["sessionKey"] = sessionKey
        }
        diffConnMap["newGateway"] = newGwIp
        // Records the switch time, the new host and, when set, the session key as an analytics
        // event.
        AppticsEvents.addEvent("DIFF_CONN-SessionDetails", diffConnMap)
    }

    /**
     * ECHO is checked on its own. The other branches form one chain in which the first match wins;
     * the later ones search the whole frame text, so a marker on any line of the frame can select
     * them.
     */
    private fun handleAttProtocol(words: List<String>, text: String) {
        if (words[1] == ECHO) {
            handleEchoProtocol(words)
        }
        if (words[1] == INVITE) {
            // The link is word 4 only when word 2 signals success and word 3 is "true"; otherwise
            // an empty link is reported. The first argument is always 1.
            val link =
                if (words[2] == INVITE_SUCCESS && words[3] == "true") words[4] else ""
            assistInternalCallbacks?.onInviteResponse(1, link)
        }
        else if (words.size>2 && words[1].contains(STOP) && words[2].contains(ATT_NOW)) {
            // Exactly three words with no known agent counts as the session time limit; any other
            // stop line means a participant left.
            if (words.size == 3 && agentId == null ) {
                assistInternalCallbacks?.onSessionExpireTimeLimitReached()
            }else{
                assistInternalCallbacks?.onLeftSession()
            }
        } else if (words.size>1 && words[1] == SHARE) {
            // Only START and STOP are acted on; other share values are ignored.
            if (words[2] == STOP) {
                assistInternalCallbacks?.onStoppedScreenSharing()
            } else if (words[2] == START) {
                assistInternalCallbacks?.onStartScreenSharing()
            }
        } else if (text.contains(CUSTOMER_JOINS_SESSION)) {
            // Word 8 is the joiner's name. It is stored for later SHARING_STATUS reports only when
            // word 3 contains "A", but reported in every case.
            if (words[3].contains("A")) {  //agent
                joinedCustomerName = words[8]
            }
            assistInternalCallbacks?.onCustomerJoinsSession(words[8])
        } else if (text.contains(CUSTOMER_CLOSED_SESSION)) {
            assistInternalCallbacks?.onCustomerClosedSession()
        } else if (text.contains(USER_CONFIRMATION_PENDING)) {
            // Word 3 is passed through unparsed while confirmation is pending.
            assistInternalCallbacks?.onURSUserConfirmationPending(words[3])
        } else if (text.contains(USER_CONFIRMATION_TIMEDOUT)) {
            assistInternalCallbacks?.onURSUserConfirmationTimedout()
        } else if (text.contains(USER_CONFIRMATION_REJECTED)) {
            assistInternalCallbacks?.onURSUserConfirmationReject()
        } else if (text.contains(USER_CONFIRMATION_ACCEPTED)) {
            assistInternalCallbacks?.onURSUserConfirmationAccept()
        } else if(text.contains(HANDHELDS_PAUSED_CONTENT)) {
            assistInternalCallbacks?.onHandheldsPausedContent()
        } else if(text.contains(HANDHELDS_UNENROLLED_CONTENT)) {
            assistInternalCallbacks?.onHandheldsUnenrolledContent()
        } else if(text.contains(HANDHELDS_WAITING_FOR_SCREEN_SHARE_NOTIFICATION)) {
            assistInternalCallbacks?.onHandheldsWaitingForScreenShareNotification()
        } else if(text.contains(HANDHELDS_SCREEN_SHARE_REJECTED)) {
            assistInternalCallbacks?.onHandheldsScreenShareRejected()
        }
    }

    /**
     * Answers with a pong only for an ECHO CHECK GW line; any other echo sub-command is ignored.
     */
    private fun handleEchoProtocol(words: List<String>) {
        if (words[2] == CHECK && words[3] == GW) {
            socket.sendMessage(GenerateProtocols.pongResponse)
        }
    }

    /**
     * Drops the first three characters and parses the rest as one JSON object describing a
     * participant connection event. Any failure in this method is swallowed without logging, so a
     * bad line leaves all state as it was.
     */
    private fun handleZSProtocol(line: String) {
        try {
            val json = line.substring(3)
            val jsonObject = JSONObject(json)

            // optString returns an empty string for a missing key, so absent fields come through
            // as "" rather than null.
            val cTech = jsonObject.optString("c_tech")
            val protocol = jsonObject.optString("protocol")
            val cRole = jsonObject.optString("c_role")
            val cOsType = jsonObject.optString("c_os_type")
            val cpArch = jsonObject.optString("CP_ARCH")
            val isDebian = jsonObject.optBoolean("isDebian")
            val state = jsonObject.optString("state")
            val cId = jsonObject.optString("c_id")
            val comment = jsonObject.optString("comment")
            val cEmail = jsonObject.optString("c_email")
            val cName = jsonObject.optString("c_name")
            val cDeviceName = jsonObject.optString("c_devicename")
            // The version falls back to "0" instead of "".
            val cVersion = jsonObject.optString("c_version", "0")

            // getString throws when the key is missing; the inner catch then leaves
            // cpFeaturesSupported as it was and only logs.
            try {
                jsonObject.getString("CP_FEATURES_SUPPORTED").let {

                    // First tries the value as a plain JSON array and, if that fails,
                    // base64-decodes it and parses the UTF-8 result.
                    cpFeaturesSupported = try {

                        // The flag is cleared before the first attempt so it is correct for a
                        // plain list. If both attempts fail, it stays true while the list keeps
                        // its old value.
                        cpFeaturesSupportedBase64Encoded = false

                        JSONArray(it)

                    } catch (_: Exception) {

                        cpFeaturesSupportedBase64Encoded = true

                        JSONArray(String(it.toByteArray().decryptBase64(), Charsets.UTF_8))
                    }

                }
            } catch (e: Exception) {

                e.toString().logDebug("exception")
            }

            // Only CONN events are handled. UP, DOWN and LOST are compared case-insensitively, and
            // other states are ignored.
            if (protocol.equals("CONN", true)) {
                if (state.equals("UP", true))
                    onConnectionUp(
                        cRole, cId, cTech, cName,
                        cDeviceName, cEmail, cVersion, json, cOsType, cpArch, isDebian
                    )
                if (state.equals("DOWN", true))
                    onConnectionDown(cRole, cId, comment, json)
                if (state.equals("LOST", true))
                    onConnectionLost(cRole, cId, json)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Builds a participant from the ZS fields, stores it by id and, for an agent, copies its
     * details into ConnectionUtils before reporting the change. Several parameters are accepted
     * but not read here.
     */
    private fun onConnectionUp(
        cRole: String?,
        cid: String?,
        cTech: String?,
        cName: String?,
        cDeviceName: String?,
        cEmail: String?,
        cVersion: String?,
        json: String,
        cOsType: String,
        cpArch: String,
        isDebian: Boolean
    ) {
        // Unknown or empty technology values map to HTML5.
        val technology = when (cTech) {
            "CHROMEBOOK" -> ParticipantDetails.ParticipantTechnology.CHROMEBOOK
            "ACTIVEX" -> ParticipantDetails.ParticipantTechnology.ACTIVEX
            "IPAD" -> ParticipantDetails.ParticipantTechnology.IPAD
            "JAVA" -> ParticipantDetails.ParticipantTechnology.JAVA
            "OBJECTIVEC" -> ParticipantDetails.ParticipantTechnology.OBJECTIVEC
            "GOLANG" -> ParticipantDetails.ParticipantTechnology.GOLANG
            else -> ParticipantDetails.ParticipantTechnology.HTML5
        }

        // Both "AGENT" and "A" count as an agent; any other role, including empty, is a viewer.
        val type =
            if (cRole == "AGENT" || cRole == "A") ParticipantDetails.ParticipantType.AGENT else ParticipantDetails.ParticipantType.VIEWER

        val participant =
            ParticipantDetails(
                cEmail, cid, cName, cDeviceName, cVersion, true, type, cOsType, cpArch,
                isDebian, technology
            )
        // A repeated id replaces the earlier entry. A null id skips storing, but the callback
        // below still fires.
        cid?.let { participantsList[it] = participant }
        // Agent details are copied before the callback, so agentId is already set when
        // onParticipantStateChanged runs.
        if (type == ParticipantDetails.ParticipantType.AGENT) {
            handleNewAgentUp(participant)
        }

        // Passes the live map, not a copy, so later events change what the callback holder sees.
        assistInternalCallbacks?.onParticipantStateChanged(
            ParticipantState.UP,
            participant,
            participantsList
        )
    }

    /**
     * Every agent UP overwrites these fields, so with several agents the one that came up last is
     * what agentId returns.
     */
    private fun handleNewAgentUp(participant: ParticipantDetails) {
        connectionUtils?.setAgentId(participant.getParticipantId())
        connectionUtils?.setAgentEmail(participant.getEmail())
        connectionUtils?.setAgentName(participant.getParticipantName())
        connectionUtils?.setAgentDeviceName(participant.getParticipantDeviceName())
        connectionUtils?.setAgentOS(participant.getOs())
        connectionUtils?.setAgentVersion(participant.getVersion())
        connectionUtils?.setAgentOSType(participant.getParticipantOSType())
        connectionUtils?.setAgentArch(participant.getParticipantArch())
        connectionUtils?.setAgentIsDebian(participant.getParticipantIsDebian())
    }


    /**
     * DOWN for an unknown or null id is ignored. A known entry stays in the map with alive set to
     * false.
     */
    private fun onConnectionDown(cRole: String?, cid: String?, comment: String?, json: String) {
        // Looking up a null key in the HashMap returns null, which the check below then rejects.
        val participant = participantsList[cid]
        if (cid != null && participant != null) {
            participant.setAlive(false)
            participantsList[cid] = participant
            assistInternalCallbacks?.onParticipantStateChanged(
                ParticipantState.DOWN,
                participant,
                participantsList
            )
        }
    }

    /**
     * Same as onConnectionDown but reports LOST, so callers can tell the two apart while the entry
     * stays in the map.
     */
    private fun onConnectionLost(cRole: String?, cid: String?, json: String) {
        val participant = participantsList[cid]
        if (cid != null && participant != null) {
            participant.setAlive(false)
            participantsList[cid] = participant
            assistInternalCallbacks?.onParticipantStateChanged(
                ParticipantState.LOST,
                participant,
                participantsList
            )
        }
    }

    /**
     * Words 1 and 2 are passed in wire order as the two callback arguments; both must be integers.
     */
    private fun handleResProtocol(words: List<String>) {
        val herder = words[1].toInt()
        val width = words[2].toInt()
        assistInternalCallbacks?.onScreenResolution(herder, width)
    }

    /**
     * Only chat messages are handled; other CMD sub-commands are ignored.
     */
    private fun handleCmdProtocol(words: List<String>) {
        if (words[1] == CHAT && words[2] == MSG) {
            handleChatMessage(words)
        }
    }


    /**
     * The branches are tried in order and only the first match runs. A line containing
     * QUICK_LAUNCH anywhere is taken as a tools response before the later word-1 checks. Every FWD
     * or APP_FWD line is logged at the end, whether or not it matched.
     */
    private fun handleFwdProtocol(line: String, words: List<String>) {
        if (words[1] == ENFORCE_VIEW_ONLY_MODE) {
            handleViewOnlyMode(true)
        } else if (words[1] == RELAX_VIEW_ONLY_MODE) {
            handleViewOnlyMode(false)
        } else if (words[1] == IMG_QUALITY_DETAILS || words[1] == IMAGE_QUALITY_DETAILS) {
            handleImageQualityProtocol(words[2].trim())
        } else if (words[1] == IMAGE_QUALITY && words[2] == DETAILS) {
            handleImageQualityProtocol(words[3].trim())
        } else if (words[1] == FT && words[2] == ACK) {
            handleFileSendAck(words)
        } else if (words.contains("QUICK_LAUNCH")) {
            // Word 4 is the response code and word 6 the response for the quick-launch tools
            // result.
            handleToolsProtocol(words[4].toInt(), words[6])
        } else if (words[1] == AGENT_SERVICE_DETAILS) {
            handleRunAsServiceResponse(words[2])
        } else if (words[1] == AGENT_SETTINGS) {
            // The settings text is everything after the first 19 characters; a shorter line throws
            // and is caught upstream. The same holds for general settings below with 21.
            val agentSettings = line.substring(19)
            handleAgentSettings(agentSettings)
        } else if (words[1] == GENERAL_SETTINGS) {
            val generalSettings = line.substring(21)
            handleGeneralSettings(generalSettings)
        } else if (words[1] == BLOCK_INPUT) {
            // The message runs from after the first double quote to two characters before the end
            // of the line. Word 2 equal to 1 selects disable or blank, any other number selects
            // enable or unblank, and word 3 is the code.
            val message = line.substring(line.indexOf("\"") + 1, line.length - 2)
            if (words[2].toInt() == 1) {
                handleDisableRemoteInput(words[3].toInt(), message)
            } else {
                handleEnableRemoteInput(words[3].toInt(), message)
            }
        } else if (words[1] == BLANK) {
            val message = line.substring(line.indexOf("\"") + 1, line.length - 2)
            if (words[2].toInt() == 1) {
                handleBlankScreen(words[3].toInt(), message)
            } else {
                handleUnBlankScreen(words[3].toInt(), message)
            }
        } else if (words[1] == MOBILE_SESSION_COUNT) {
            assistInternalCallbacks?.mobileSessionCount(words[2].toInt(), words[3].toInt())
        } else if (words[1] == SERVICE_CONFIRM && words[2].toInt() == 1) {
            assistInternalCallbacks?.onRunAsServiceStatus(true)
        } else if (words[1] == USER_CONCERN_RESPONSE) {
            // Rebuilds the JSON from an opening brace plus everything after the first '{' in the
            // line. With no '{', substringAfter returns the whole line.
            val userConcernJSON ="{ "+line.substringAfter('{',line)
            "UserConcern:  $userConcernJSON".logDebug("UserConcern")
            val userConcern = Gson().fromJson(userConcernJSON, UserConcern::class.java)
            assistInternalCallbacks?.onUserConcernResponse(
                userConcern,
                userConcernJSON.contains("allow")
            )
        } else if (line.contains(FT_SEND_PERMIT_CANCEL)) {
            assistInternalCallbacks?.onFileSendCanceled(words[4])
        } else if (line.contains(FT_STOP)) {
            assistInternalCallbacks?.onFileSendStopped(words[3], words[4])
        } else if (line.contains(ProtocolConstants.FT_OPEN_SEND_FILE)) {
            "onFileReceiveRequestRejected".logDebug("FT_OPEN_SEND_FILE")
            assistInternalCallbacks?.onFileReceiveRequestRejected()
        } else if (words[1]==MOBILE_AGENT) {
            // Word 4 is passed only when present; it reaches the callback only for CONTROL_STATUS.
            if (words.size > 4) {
                handleMobileAgentProtocol(words[2], words[3], words[4])
            } else {
                handleMobileAgentProtocol(words[2], words[3])
            }
        } else if (words[1]==SHARING_STATUS) {
            handleSharingStatus(words[2], joinedCustomerName)
        } else if (words[1]== MAC_OSX_ACCESSIBILITY) {
            handleMacOsPermissions(words[2],words[3])
        } else if (words[1]== ERROR_IMG_ACCESS_DENIED) {
            handleImgAccessDeniedError()
        } else if (words[1]== CLIPBOARD_FAILURE) {
            handleClipboardFailure(words[2])
        } else if (words[1]== SETUP_URS_STATUS) {
            handleSetupURSResponseState(line)
        }
        // Logs every line routed here, including lines that matched no branch.
        line.logDebug("FWDprotocols")
    }

    /**
     * Forwards the settings text as received; parsing is left to the callback.
     */
    private fun handleAgentSettings(agentSettings: String) {
        agentSettings.logDebug("Agent Settings")
        assistInternalCallbacks?.onAgentSettings(agentSettings)
    }

    private fun handleGeneralSettings(generalSettings: String) {
        generalSettings.logDebug("General Settings")
        assistInternalCallbacks?.onGeneralSettings(generalSettings)
    }

    private fun handleViewOnlyMode(enable: Boolean) {
        "ViewOnlyMode : $enable".logDebug("Client Properties")
        assistInternalCallbacks?.onViewOnlyMode(enable)
    }

    /**
     * Only "1" counts as running as a service; any other value reports false.
     */
    private fun handleRunAsServiceResponse(runAsServiceResponse: String) {
        if (runAsServiceResponse == "1") {
            assistInternalCallbacks?.onRunAsServiceStatus(true)
        } else {
            assistInternalCallbacks?.onRunAsServiceStatus(false)
        }
    }

    /**
     * Words 3, 4 and 5 are passed through as strings without parsing.
     */
    private fun handleFileSendAck(words: List<String>) {
        assistInternalCallbacks?.onFilePartSentAck(words[3], words[4], words[5])
    }

    /**
     * An FT FB header opens a new file part and sets isReadingFileBytes. A later END FT line
     * closes it and reports the part, but only if one was open, so a stray END is ignored.
     */
    private fun handleZBFTProtocol(line: String, words: List<String>) {
        "handleZBProtocol".logDebug("FileReceive--->")
        if (words[2] == FT && words[3] == FB) {
            isReadingFileBytes = true
            AssistFilePart().apply {
                // Positions in the header: 1 part size, 4 transfer id, 6 part number, 7 total
                // parts, 8 start offset, 9 file size. Word 5 is not read, and any non-numeric
                // field throws and is caught upstream.
                setPartSize(words[1].toInt())
                setPartData(null)
                setFtId(words[4].toInt())
                setPartNumber(words[6].toInt())
                setTotalParts(words[7].toInt())
                setStartPos(words[8].toLong())
                setFileSize(words[9].toLong())
            }.let {
                receivedFilePart = it
            }
        }
        // Checked after the header test, so a line can close a part only when it is an END line
        // and reading is in progress.
        if (words[1] == END && words[2] == FT && isReadingFileBytes) {
            isReadingFileBytes = false
            assistInternalCallbacks?.onFilePartReceived(receivedFilePart)
        }
    }

    /**
     * The header's word 1 gives how many characters of the second line to keep; the result is then
     * Uri-decoded. A length of 5 over "a%20bXYZ" keeps "a%20b", which decodes to "a b".
     */
    private fun handleNewClipBoardProtocol(response: String) {
        val lines = response.splitToLines(false)
        val headerLine = lines[0]
        val headerWords = headerLine.splitToWords()
        val length = headerWords[1].toInt()
        // Only the second line is read, and a length longer than that line throws, which is caught
        // upstream.
        var copiedString = lines[1].substring(0, length)
        copiedString = Uri.decode(copiedString)
        copiedString.logDebug("copyText")
        assistInternalCallbacks?.onClipboardCopy(copiedString)
    }

    /**
     * Uri.encode on this side mirrors the Uri.decode used when clipboard text is received.
     */
    fun sendClipboardData(clipboardString: String) {
        val string = Uri.encode(clipboardString)
        socket.sendMessage(GenerateProtocols.getClipboardProtocol(string))
    }

    /**
     * Parses a MOVE_RECT line by position: words 3 to 6, 8 and 9, skipping word 7. The binary
     * image path queues the result, while the text dispatcher calls this and discards it.
     */
    private fun handleMoveRectProtocol(words: List<String>) : MoveRectData{
        words.logDebug("MoveRect")
        val op = words[3].toInt()
        val x_co = words[4].toInt()
        val y_co = words[5].toInt()
        val width = words[6].toInt()
        val height = words[8].toInt()
        val quality = words[9].toInt()
        val moveRect = Rect(height, quality, height + y_co, quality + width)
        return MoveRectData(op,x_co,y_co,width,height,quality,moveRect)

    }

    /**
     * Messages from ids not in participantsList are dropped without notice. The text is word 4
     * alone, decoded, so it must arrive as one encoded word.
     */
    private fun handleChatMessage(words: List<String>) {
        val messageSenderId = words[3]
        val messageSender = participantsList[messageSenderId]
        if (messageSender != null) {
            assistInternalCallbacks?.onChatMessageReceived(
                messageSender,
                decode(words[4])
            )
        }
    }

    /**
     * Sends nothing until an agent has come up on this connection.
     */
    fun sendRoleChangeRequest() {
        val agentId = agentId
        if (agentId != null) {
            socket.sendMessage(GenerateProtocols.getRoleChangeRequest(agentId))
        }
    }

    /**
     * Sent only when an agent id is known, though the id itself is not passed to the message built
     * here.
     */
    fun sendRoleChangeAck(isAccepted: Boolean) {
        connectionUtils?.getAgentId()?.let { socket.sendMessage(GenerateProtocols.getSwapScreenACK(isAccepted)) }
    }

    /**
     * Word 3 is a colour packed as an int; all three words must be integers.
     */
    private fun handleCursorPositionProtocol(words: List<String>) {
        val x_co_ordinate = words[1].toInt()
        val y_co_ordinate = words[2].toInt()
        val cursorColorAsInt = words[3].toInt()
        assistInternalCallbacks?.onCursorPosition(x_co_ordinate, y_co_ordinate, cursorColorAsInt)
    }

    private fun handleImageQualityProtocol(imageQuality: String) {
        assistInternalCallbacks?.onImageQualityChanged(imageQuality)
    }

    private fun handleToolsProtocol(responseCode: Int, response: String) {
        assistInternalCallbacks?.onToolsOptionsResponse(responseCode, response)
    }

    private fun handleDisableRemoteInput(responseCode: Int, response: String) {
        assistInternalCallbacks?.onDisableRemoteInput(responseCode, response)
    }

    private fun handleEnableRemoteInput(responseCode: Int, response: String) {
        assistInternalCallbacks?.onEnableRemoteInput(responseCode, response)
    }

    private fun handleBlankScreen(responseCode: Int, response: String) {
        assistInternalCallbacks?.onBlankScreen(responseCode, response)
    }

    private fun handleUnBlankScreen(responseCode: Int, response: String) {
        assistInternalCallbacks?.onUnBlankScreen(responseCode, response)
    }

    /**
     * Matches the sub-protocol name against three known values; any other name is ignored. The
     * manufacturer argument is forwarded only with CONTROL_STATUS.
     */
    private fun handleMobileAgentProtocol(
        mobileAgentProtocol: String,
        enabled: String,
        deviceManufacturer: String? = null
    ) {
        if (mobileAgentProtocol == USER_CONF) {
            assistInternalCallbacks?.onMobileAgentProtocol(
                MobileAgentProtocol.USER_CONF,
                enabled.toBoolean()
            )
        } else if (mobileAgentProtocol== CONTROL_STATUS) {
            assistInternalCallbacks?.onMobileAgentProtocol(
                MobileAgentProtocol.CONTROL_STATUS,
                enabled.toBoolean(),
                deviceManufacturer
            )
        } else if (mobileAgentProtocol== SOFT_KEYS_NEEDED) {
            assistInternalCallbacks?.onMobileAgentProtocol(
                MobileAgentProtocol.SOFT_KEYS_NEEDED,
                enabled.toBoolean()
            )
        }
    }

    private fun handleSharingStatus(responseCode: String, customerName: String) {
        assistInternalCallbacks?.onSharingStatusResponse(responseCode, customerName)
    }

    private fun handleMacOsPermissions(appTrustPermission:String,appCapturePermission:String){
        assistInternalCallbacks?.onMacOSPermissionResponse(appTrustPermission,appCapturePermission)
    }

    private fun handleImgAccessDeniedError(){
        assistInternalCallbacks?.onImgAccessDeniedError()
    }

    private fun handleClipboardFailure(reason:String) {
        assistInternalCallbacks?.onClipboardFailure(reason)
    }

    /**
     * Word 2 is the status. For the two statuses that carry extra text, that text is everything
     * after the three leading tokens.
     */
    private fun handleSetupURSResponseState(line: String) {
        val words = line.splitToWords()
        val status = words[2]
        if (status==SETUP_URS_ACCEPTED) {
            assistInternalCallbacks?.onSetupURSAccepted()
        } else if (status==SETUP_URS_DENIED) {
            assistInternalCallbacks?.onSetupURSDenied()
        } else if (status==SETUP_URS_ALREADY_CONFIGURED) {
            // The offset adds each of the first three tokens' lengths plus one separator, which
            // assumes the line starts with FWD. A line with nothing after the status reports an
            // empty string.
            val host = (FWD.length + 1) + (SETUP_URS_STATUS.length + 1) + (SETUP_URS_ALREADY_CONFIGURED.length + 1)
            var listener = ""
            if (line.length > host) {
                listener = line.substring(host)
            }
            assistInternalCallbacks?.onSetupURSAlreadyConfigured(listener)
        } else if (status== SETUP_URS_INSTALLATION_FAILED) {
            val host = (FWD.length + 1) + (SETUP_URS_STATUS.length + 1) + (SETUP_URS_INSTALLATION_FAILED.length + 1)
            var listener = ""
            if (line.length > host) {
                listener = line.substring(host)
            }
            assistInternalCallbacks?.onSetupURSInstallationFailed(listener)
        } else if (status== SETUP_URS_INSTALLATION_SUCCESS) {
            assistInternalCallbacks?.onSetupURSInstallationSuccess()
        }
    }

    /**
     * Acknowledges a rendered image with its id and the time it took.
     */
    fun sendImageAck(imageId: String, timeTaken: Long) {
        socket.sendMessage(GenerateProtocols.getImageAck(imageId, timeTaken))
    }

    /**
     * The gate !isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted is true when
     * view-only is off or control was accepted. numOfClicks defaults to a single click.
     */
    fun sendMouseClickEvent(coordinates: PointF, numOfClicks: Int = 1) {
        "(${!isViewOnlyMode}) || (${isViewOnlyMode && isRequestControlAccepted})    ${!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted}".logDebug("viewOnlyMode")
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getLeftClick(coordinates, numOfClicks))
        }
    }

    /**
     * Same gate as clicks; blocked moves are dropped, not queued.
     */
    fun sendMouseMove(coordinates: PointF) {
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getMouseMove(coordinates))
        }
    }

    fun sendMouseRightClickEvent(coordinates: PointF) {
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getRightClick(coordinates))
        }
    }

    /**
     * The scroll amount is rounded to the nearest integer, so 2.5 becomes 3 and -0.4 becomes 0.
     */
    fun sendVerticalScrollProtocol(scrollValue:Float){
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getVerticalScrollProtocol(scrollValue.roundToInt()))
        }
    }

    fun sendHorizontalScrollProtocol(scrollValue:Float){
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getHorizontalScrollProtocol(scrollValue.roundToInt()))
        }
    }

    /**
     * The long-press state is passed to GenerateProtocols so the drag protocol can reflect the
     * current stage of the press.
     */
    fun sendMouseHoldDragProtocol(coordinates: PointF, state: CustomOnGestureListener.LongPressState){
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getMouseDrag(coordinates, state))
        }
    }

    /**
     * The protocol string is built and logged even when the gate blocks sending. The from argument
     * only labels the log.
     */
    fun sendKeyEventProtocol(hexValue: String = "", asciiValue: Int = 0 , keyboardVariables: KeyboardVariables?, withoutModifiers: Boolean? = false ,from : String) {
        "key".logError("Send protocol ---->")
        GenerateProtocols.getKeyEventProtocol(asciiValue, hexValue, keyboardVariables,withoutModifiers).apply{
            "sendKeyEventProtocol:  $this".logWarn("KeyProtocol : $from")
            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }

    /**
     * keyboardVariables is accepted but not passed on; only the ascii and hex values shape the
     * key-down message.
     */
    fun sendKeyDownEventProtocol(hexValue: String = "", asciiValue: Int = 0,keyboardVariables: KeyboardVariables?,from: String){
        "key".logError("Send protocol ---->")
        GenerateProtocols.getKeyDownEventProtocol(asciiValue, hexValue).apply{
            "sendKeyDownEventProtocol:  $this".logError("KeyProtocol")
            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }

    fun sendKeyUpEventProtocol(hexValue: String = "", asciiValue: Int = 0,keyboardVariables: KeyboardVariables?,from: String) {
        "key".logError("Send protocol ---->")
        GenerateProtocols.getKeyUpEventProtocol(asciiValue, hexValue).apply {
            "sendKeyUpEventProtocol:  $this".logError("KeyProtocol")

            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }

    /**
     * Chat, quality, cursor, monitor and similar sends below are not gated by view-only mode.
     */
    fun sendChatMessage(message: String) {
        socket.sendMessage(GenerateProtocols.getSendChatProtocol(message))
    }

    /**
     * The quality string is passed through to GenerateProtocols unchanged.
     */
    fun changeTransferQuality(qualityString: String) {
        socket.sendMessage(GenerateProtocols.getChangeTransferQualityProtocol(qualityString))
    }

    fun toggleRemoteCursor(shouldShowRemoteCursor: Boolean){
        socket.sendMessage(GenerateProtocols.toggleRemoteCursor(shouldShowRemoteCursor))
    }

    fun switchMonitor(index: Int) {
        socket.sendMessage(GenerateProtocols.switchMonitor(index))
    }

    /**
     * The reply arrives as an NERD_STATS_RSP line, handled by handleNerdStatsProtocol.
     */
    fun fetchNerdStats() {
        socket.sendMessage(GenerateProtocols.nerdStatsProtocol)
    }

    /**
     * Asks permission to send the listed files; acceptances come back as FT_ID_FILE binary frames.
     */
    fun initiateFileSend(zbId: Int, filesList: ArrayList<AssistFile>) {
        socket.sendMessage(GenerateProtocols.getFileSendPermitMessage(zbId, filesList))
    }

    /**
     * Goes out as a binary frame, unlike the other sends, which are text.
     */
    fun sendFilePart(filePart: AssistFilePart) {
        socket.sendBytes(GenerateProtocols.getFileSendPart(filePart))
    }

    /**
     * Starts a receive for the given client id; permit requests then arrive as FT_PERMIT_FILE
     * binary frames.
     */
    fun initiateFileReceive(selfClientId: String) {
        socket.sendMessage(GenerateProtocols.getFileReceiveStartMessage(selfClientId))
    }

    /**
     * All acceptances are joined into one message. An empty list still sends it, with an empty
     * file section.
     */
    fun acknowledgeFileReceiveAccepted(clientId: String, acceptedList: ArrayList<AssistFile>){
        var filesAcceptedList = ""
        for(assistFile in acceptedList){
            filesAcceptedList += GenerateProtocols.getFileReceiveAcceptMessage(assistFile)
        }
        socket.sendMessage(GenerateProtocols.getFileReceiveAcceptZB(clientId, filesAcceptedList))
    }

    /**
     * Sends one message per rejected file; an empty list sends nothing.
     */
    fun acknowledgeFileReceiveRejected(rejectedList: ArrayList<AssistFile>){
        for(assistFile in rejectedList){
            socket.sendMessage(GenerateProtocols.getFileReceiveRejectMessage(assistFile))
        }
    }

    /**
     * group picks the builder. An unknown group still sends, with an empty string.
     */
    fun executeToolsAction(group: Int, option: String, os: ParticipantDetails.ParticipantOS) {
        val protocolString = when (group) {
            QUICK_OPEN -> GenerateProtocols.getToolsQuickActionProtocol(option,os)
            POWER_OPTIONS -> GenerateProtocols.getToolsPowerOptionsProtocol(option)
            ADMINISTRATOR_TASKS -> GenerateProtocols.getToolsAdministratorTasksProtocol(option)
            else -> ""
        }
        socket.sendMessage(protocolString)
    }

    /**
     * windows defaults to true and is handed to the builder; the send is gated like other key
     * input.
     */
    fun sendSpecialKeyEvent(option: String, windows: Boolean = true) {
        GenerateProtocols.getSpecialKeyEventProtocol(option, windows).apply {
            "sendSpecialKeyEvent:  $this".logError("KeyProtocol")
            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }

    fun sendSpecialKeyDownEvent(option: String, windows: Boolean = true) {
        GenerateProtocols.getSpecialKeyDownEventProtocol(option, windows).apply {
            "sendSpecialKeyDownEvent:  $this".logError("KeyProtocol")
            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }

    fun sendSpecialKeyUpEvent(option: String, windows: Boolean = true) {
        GenerateProtocols.getSpecialKeyUpEventProtocol(option, windows).apply {
            "sendSpecialKeyUpEvent:  $this".logError("KeyProtocol")
            if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
                socket.sendMessage(this)
            }
        }
    }


    /**
     * Asks the remote side to resend the screen; no local state changes here.
     */
    fun sendRefresh() {
        socket.sendMessage(GenerateProtocols.refreshProtocol)
    }

    /**
     * Sends the leave message but does not close the socket; closeSocket does that.
     */
    fun leaveSession() {
        socket.sendMessage(GenerateProtocols.leaveSession())
    }

    /**
     * Acknowledges one received file part using the part's own fields.
     */
    fun sendFileReceiveAck(assistFilePart: AssistFilePart) {
        socket.sendMessage(GenerateProtocols.getFileReceiveAckProtocol(assistFilePart))
    }

    fun inviteTechnician(mailId: String) {
        socket.sendMessage(GenerateProtocols.getInviteTechnicianProtocol(mailId))
    }

    fun inviteCustomer(mailId: String){
        socket.sendMessage(GenerateProtocols.getInviteCustomerProtocol(mailId))
    }

    /**
     * enable is sent as given; the result comes back as a BLOCK_INPUT FWD line.
     */
    fun toggleRemoteInput(enable: Int) {
       socket.sendMessage(GenerateProtocols.toggleRemoteInput(enable))
    }

    /**
     * The result comes back as a BLANK FWD line handled in handleFwdProtocol.
     */
    fun toggleScreenBlanking(enable: Int) {
        socket.sendMessage(GenerateProtocols.toggleScreenBlanking(enable))
    }

    fun sendSessionKeyboardOptions(option:String){
        socket.sendMessage(GenerateProtocols.sendSessionKeyboardOptions(option))
    }

    /**
     * Types the text as one key event per UTF-16 char, using its code with modifiers off. A
     * surrogate pair therefore goes out as two events, and each one is gated separately.
     */
    fun sendClipboardKeystrokes(clipboardData: String){
        for (i in clipboardData.indices) {
            val keyAscii = clipboardData[i].code
            sendKeyEventProtocol("",keyAscii , null, true,"sendClipboardKeystrokes")
        }
    }

    /**
     * The answer arrives as an AGENT_SERVICE_DETAILS or SERVICE_CONFIRM FWD line.
     */
    fun runAsService(){
        socket.sendMessage(GenerateProtocols.getRunAsServiceProtocol())
    }

    /**
     * The answer arrives as a CTRL line naming this client. Until then isRequestControlAccepted
     * keeps its previous value.
     */
    fun requestControl(){
        socket.sendMessage(GenerateProtocols.getRequestControlProtocol((connectionUtils?.getClientId() ?: "-1") ))
        // Builds the same string again only to log it; nothing more is sent.
        GenerateProtocols.getRequestControlProtocol(connectionUtils?.getClientId() ?:"-1" ).logError("RequestedControl")
    }

    /**
     * Gated like pointer and key input.
     */
    fun onMobileActionButtonClicked(mobileActionMode: MobileActionMode) {
        if (!isViewOnlyMode || isViewOnlyMode && isRequestControlAccepted) {
            socket.sendMessage(GenerateProtocols.getMobileActionProtocol(mobileActionMode))
        }
    }

    /**
     * Carries this client's id, or "-1" when none is known.
     */
    fun sendGDPRRequest(feature: String) {
        socket.sendMessage(GenerateProtocols.getGDPRProtocol(feature,(connectionUtils?.getClientId() ?: "-1") ))
    }

    /**
     * The transfer mode tells the builder which direction to stop.
     */
    fun stopFileTransfer(fileId: Int, transferMode: FileTransferMode){
        socket.sendMessage(GenerateProtocols.stopFileTransfer(fileId,transferMode))
    }

    /**
     * Closes the connection and records the close time, plus the session key when set. The socket
     * reference, flags and participant map are left as they are, so a later start replaces them.
     */
    fun closeSocket(){
        "Disconnect called".logError("Socket---->")
        socket?.disconnect()
        val disconnectMap = HashMap<String, Any?>().apply {
            this["timestamp"] = System.currentTimeMillis().toString()
            if (this@AssistSocket::sessionKey.isInitialized) {
                this["sessionKey"] = this@AssistSocket.sessionKey
            }
        }
        AppticsEvents.addEvent(
            "SOCKET_CLOSED-Misc",
            disconnectMap
        )
    }

    /**
     * Forwards a three finger tap event to the listener, which handles it.
     */
    fun sendThreeFingerTap(event: MotionEvent){
        assistInternalCallbacks?.onThreeFingerTap(event)
    }

}

/*
 * Top-level extension functions that give Java-style accessor names to Kotlin properties of the
 * renderer, the file-transfer utility, the socket, the technician and the agent settings. Each
 * body reads or writes a single property and does nothing else: no checks and no conversions
 * beyond the one cast. The last two lines only rename existing callback types.
 */
package com.zoho.asissttechnician

import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.model.AgentSettings
import com.zoho.asissttechnician.model.AssistFile
import com.zoho.asissttechnician.model.License
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.FileTransferUtil
import java.io.OutputStream
import org.json.JSONArray

/*
 * The getX()/setX(value)/isX() forms AssistTechnician calls on Kotlin properties of the renderer,
 * FileTransferUtil and AssistSocket (the forms Java sees); each reads or writes that property.
 */

fun ScreenShareRenderer.getRendererThread(): ScreenShareRenderer.RendererThread = rendererThread
/**
 * Accepts null and stores it unchanged.
 */
fun ScreenShareRenderer.setRendererCallbacks(value: ScreenShareRenderer.RendererCallback?) { rendererCallbacks = value }

/**
 * Assigns the whole list in one step instead of adding to the current one.
 */
fun FileTransferUtil.setFileTransferCallbacks(value: ArrayList<FileTransferCallback>) { fileTransferCallbacks = value }
fun FileTransferUtil.getFileReceiveList(): HashMap<Int, AssistFile> = fileReceiveList
fun FileTransferUtil.getFileSendList(): HashMap<Int, AssistFile> = fileSendList
/**
 * At runtime only the HashMap type is checked, because the key and value types are erased; that is
 * why the unchecked warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
fun FileTransferUtil.getOutputStreamsMap(): HashMap<Int, OutputStream?> = outputStreamsMap as HashMap<Int, OutputStream?>

fun AssistSocket.getAgentId(): String? = agentId
fun AssistSocket.getImageLoaded(): Boolean = imageLoaded
fun AssistSocket.setImageLoaded(value: Boolean) { imageLoaded = value }
fun AssistSocket.getCpFeaturesSupported(): JSONArray? = cpFeaturesSupported
fun AssistSocket.isRemoteControlSupported(): Boolean = isRemoteControlSupported
fun AssistSocket.isViewOnlyMode(): Boolean = isViewOnlyMode
fun AssistSocket.isRequestControlAccepted(): Boolean = isRequestControlAccepted
fun AssistSocket.getGatewayUrl(): String? = gatewayUrl
/**
 * Setters that pair with the is-getters above, so Java can both read and write these two flags.
 */
fun AssistSocket.setViewOnlyMode(value: Boolean) { isViewOnlyMode = value }
fun AssistSocket.setRemoteControlSupported(value: Boolean) { isRemoteControlSupported = value }

fun AssistTechnician.getLicense(): License = license
/**
 * This one runs the other way: it exposes the getClientId() method as a property read.
 */
val AssistTechnician.clientId: String? get() = getClientId()
fun AssistTechnician.setUser(value: User) { user = value }
fun AgentSettings.setLockKeyboardStatus(value: Int) { lockKeyboardStatus = value }
fun AgentSettings.setScreenBlanked(value: Int) { isScreenBlanked = value }

/** The renderer's placement callback and the renderer thread's frame callback under the names AssistTechnician creates them by. */
internal typealias touchRendererCallback = RendererPlacedCallback
internal typealias rendererThreadCallback = FrameAckHandler

/*
 * Bridges two calling styles over the session models. Java-style getX()/setX(value) functions read
 * and write the Kotlin properties of ConnectionUtils, ParticipantDetails, SuccessParams,
 * AppServerNotification, AssistFilePart and ImageBitmapData. Kotlin property forms wrap the getter
 * methods of AssistInternalCallbacks and GenerateProtocols. Each function touches one member and
 * keeps no state of its own, so the order of calls does not matter. The file also supplies the
 * WebSocketFactory for gateway sockets and a SocketConnectionListener whose url is carried in a
 * Ref.ObjectRef.
 */
package com.zoho.asissttechnician.socket

import com.neovisionaries.ws.client.WebSocketFactory
import com.zoho.asissttechnician.assistutils.ConnectionUtils
import com.zoho.asissttechnician.assistutils.GenerateProtocols
import kotlin.jvm.internal.Ref
import com.zoho.asissttechnician.model.AppServerNotification
import com.zoho.asissttechnician.model.AssistFilePart
import com.zoho.asissttechnician.model.ImageBitmapData
import com.zoho.asissttechnician.model.ParticipantDetails
import com.zoho.asissttechnician.model.SuccessParams

/** getTechSessionToken()/getTechClientToken() in the property form (the form Kotlin gives a Java getter) the legacy screens read. */
val AssistInternalCallbacks.techSessionToken: String? get() = getTechSessionToken()
val AssistInternalCallbacks.techClientToken: String? get() = getTechClientToken()

/*
 * The getX()/setX(value) forms AssistSocket calls on the Kotlin properties of the session models
 * (the forms Java sees); each reads or writes the property of the same name.
 */

fun ConnectionUtils.getAgentId(): String? = agentId
/**
 * For agentId and clientId both directions exist; the agent's other details below get setters
 * only.
 */
fun ConnectionUtils.setAgentId(value: String?) { agentId = value }
fun ConnectionUtils.getClientId(): String? = clientId
fun ConnectionUtils.setClientId(value: String?) { clientId = value }
fun ConnectionUtils.setAgentArch(value: String?) { agentArch = value }
fun ConnectionUtils.setAgentDeviceName(value: String?) { agentDeviceName = value }
fun ConnectionUtils.setAgentEmail(value: String?) { agentEmail = value }
fun ConnectionUtils.setAgentIsDebian(value: Boolean?) { agentIsDebian = value }
fun ConnectionUtils.setAgentName(value: String?) { agentName = value }
/**
 * Unlike the nullable String and Boolean setters around it, this one takes a non-null
 * ParticipantOS, so a Java caller passing null fails at the call.
 */
fun ConnectionUtils.setAgentOS(value: ParticipantDetails.ParticipantOS) { agentOS = value }
fun ConnectionUtils.setAgentOSType(value: String?) { agentOSType = value }
fun ConnectionUtils.setAgentVersion(value: String?) { agentVersion = value }

fun ParticipantDetails.getEmail(): String? = email
/**
 * Returns the non-null ParticipantOS, matching the type that setAgentOS accepts.
 */
fun ParticipantDetails.getOs(): ParticipantDetails.ParticipantOS = os
fun ParticipantDetails.getParticipantArch(): String? = participantArch
fun ParticipantDetails.getParticipantDeviceName(): String? = participantDeviceName
fun ParticipantDetails.getParticipantId(): String? = participantId
fun ParticipantDetails.getParticipantIsDebian(): Boolean? = participantIsDebian
fun ParticipantDetails.getParticipantName(): String? = participantName
fun ParticipantDetails.getParticipantOSType(): String? = participantOSType
fun ParticipantDetails.getVersion(): String? = version
/**
 * Takes a non-null Boolean, so there is no null state for a participant's liveness.
 */
fun ParticipantDetails.setAlive(value: Boolean) { alive = value }

fun SuccessParams.getClientId(): String? = clientId
fun SuccessParams.setClientId(value: String?) { clientId = value }
fun SuccessParams.setRole(value: String?) { role = value }
fun SuccessParams.setAgentStatus(value: String?) { agentStatus = value }
fun SuccessParams.setLicenseType(value: String?) { licenseType = value }
fun SuccessParams.setTopic(value: String?) { topic = value }
/**
 * liveSupport is a non-null Boolean, unlike the nullable isChromebook below.
 */
fun SuccessParams.setLiveSupport(value: Boolean) { liveSupport = value }
/**
 * The doubled "Set" is the Java setter form of a property that is itself named setRequestControl.
 */
fun SuccessParams.setSetRequestControl(value: String?) { setRequestControl = value }
fun SuccessParams.setDocsAuthToken(value: String?) { docsAuthToken = value }
fun SuccessParams.setDocsLogsFileId(value: String?) { docsLogsFileId = value }
fun SuccessParams.setSessionNotesDigest(value: String?) { sessionNotesDigest = value }
/**
 * The property is isChromebook, but its Java setter drops the "is", giving setChromebook rather
 * than setIsChromebook.
 */
fun SuccessParams.setChromebook(value: Boolean?) { isChromebook = value }
fun SuccessParams.setFeatures(value: String?) { features = value }
fun SuccessParams.setGatewayRegion(value: String?) { gatewayRegion = value }
fun SuccessParams.setGatewayCountryCode(value: String?) { gatewayCountryCode = value }
fun SuccessParams.setGatewayCountryName(value: String?) { gatewayCountryName = value }
fun SuccessParams.setRemoteIP(value: String?) { remoteIP = value }
fun SuccessParams.setConnectionNumber(value: String?) { connectionNumber = value }
fun SuccessParams.setChatSignalingServer(value: String?) { chatSignalingServer = value }
fun SuccessParams.setDatacentreURL(value: String?) { datacentreURL = value }

fun AppServerNotification.getMsgId(): String? = msgId
fun AppServerNotification.getDevTxt(): String? = devTxt

/**
 * The part size and part counters are Int, while startPos and fileSize are Long, so offsets past
 * 2,147,483,647 bytes still fit.
 */
fun AssistFilePart.setPartSize(value: Int) { partSize = value }
fun AssistFilePart.setPartData(value: ByteArray?) { partData = value }
fun AssistFilePart.setFtId(value: Int) { ftId = value }
fun AssistFilePart.setPartNumber(value: Int) { partNumber = value }
fun AssistFilePart.setTotalParts(value: Int) { totalParts = value }
fun AssistFilePart.setStartPos(value: Long) { startPos = value }
fun AssistFilePart.setFileSize(value: Long) { fileSize = value }

fun ImageBitmapData.setBytes(value: ByteArray?) { bytes = value }

/**
 * These run the other way from the functions above: property forms over getter methods, like
 * techSessionToken.
 */
val GenerateProtocols.pongResponse: String get() = getPongResponse()
val GenerateProtocols.nerdStatsProtocol: String get() = getNerdStatsProtocol()
val GenerateProtocols.refreshProtocol: String get() = getRefreshProtocol()

/** The socket factory AssistSocket creates its gateway sockets with. */
internal fun AssistSocketFactory(): WebSocketFactory = WebSocketFactory()

/** The connection listener of a gateway socket opened on url (SocketConnectionListener). */
internal fun StartSocketInternalListener(url: String): SocketConnectionListener =
    SocketConnectionListener(Ref.ObjectRef<String>().apply { element = url })
